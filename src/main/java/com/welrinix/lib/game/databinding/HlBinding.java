/*
 * Abstract binding for a layout with a spacer, an AutoAnimationView and a title. It carries two
 * bindable variables: an HlPlayViewModel and one HlModel.ExerciseListBean item.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.game.HlModel;
import com.welrinix.lib.game.ui.homework.hl.HlPlayViewModel;
import com.welrinix.student.widget.AutoAnimationView;

public abstract class HlBinding extends ViewDataBinding {
  @NonNull
  public final Space spacer;

  @NonNull
  public final AutoAnimationView animationView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected HlPlayViewModel viewModel;

  /**
   * The exercise item the layout renders. Unlike viewModel, it has no abstract setter declared in
   * this class.
   */
  @Bindable
  protected HlModel.ExerciseListBean model;

  protected HlBinding(Object _bindingComponent, View _root, int _localFieldCount, Space spacer,
      AutoAnimationView animationView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
    this.animationView = animationView;
    this.titleText = titleText;
  }

  /**
   * Accepts null, as the annotation allows. Storing the value and rebinding are left to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable HlPlayViewModel viewModel);
}
