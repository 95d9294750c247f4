/*
 * Abstract binding for an exercise row with title and count text views, a bindable ExerciseBean
 * and a Kotlin click callback that receives an ExerciseBean. The constructor stores the two views.
 * Subclasses implement setOnItemClick, and its nullable parameter allows the callback to be
 * cleared.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.ExerciseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ExerciseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @Bindable
  protected Function1<ExerciseBean, Unit> mOnItemClick;

  @Bindable
  protected ExerciseBean mExercise;

  protected ExerciseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.countText = countText;
  }

  public abstract void setOnItemClick(
      @Nullable Function1<ExerciseBean, Unit> OnItemClick);
}
