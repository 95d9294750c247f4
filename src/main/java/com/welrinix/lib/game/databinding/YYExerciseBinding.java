package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.yy.game.YYExerciseBean;

/**
 * Base for the exercise layout. It holds three views and two bindable variables; a subclass
 * decides how exercise and position reach the views.
 */
public abstract class YYExerciseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView contentView;
  @Bindable
  protected YYExerciseBean exercise;
  /**
   * A boxed Integer, so position can be null until a value is set.
   */
  @Bindable
  protected Integer position;

  protected YYExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
      TextView titleView, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleView = titleView;
    this.contentView = contentView;
  }
}
