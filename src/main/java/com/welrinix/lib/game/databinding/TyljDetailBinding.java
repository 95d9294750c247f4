/*
 * Abstract binding with final references to two images and three texts, plus three bindable
 * variables: a TyljDetailViewModel, the ExerciseBean shown and its index.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.ui.game.detail.tylj.TyljDetailViewModel;

public abstract class TyljDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView hintText;

  @Bindable
  protected TyljDetailViewModel viewModel;

  @Bindable
  protected ExerciseBean exercise;

  /**
   * A boxed Integer, so it can be null when no index has been bound; unboxing it to an int while
   * null would throw.
   */
  @Bindable
  protected Integer index;

  protected TyljDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView imageView, TextView titleText, TextView answerText,
      TextView hintText) {
    // The two ImageView and three TextView parameters must arrive in this exact order.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.imageView = imageView;
    this.titleText = titleText;
    this.answerText = answerText;
    this.hintText = hintText;
  }

  /**
   * Only the view model has a setter declared here; exercise and index have none in this class.
   */
  public abstract void setViewModel(@Nullable TyljDetailViewModel viewModel);
}
