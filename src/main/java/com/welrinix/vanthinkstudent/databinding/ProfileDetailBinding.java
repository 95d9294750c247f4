/*
 * Holds the views of a layout with an editable content field, a hint, cancel and confirm texts,
 * and three containers. It declares no bindable variables and leaves binding to a concrete
 * subclass.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText content;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView top;

  @NonNull
  public final ImageView withCancelBottom;

  @NonNull
  public final ConstraintLayout withCancelContainer;

  /**
   * Views are assigned by position. The three ConstraintLayouts and three TextViews share types,
   * so a swapped argument still compiles while binding the wrong view.
   */
  protected ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonContainer, TextView cancel, TextView confirm, EditText content,
      ConstraintLayout contentContainer, TextView hint, ImageView top, ImageView withCancelBottom,
      ConstraintLayout withCancelContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.contentContainer = contentContainer;
    this.hint = hint;
    this.top = top;
    this.withCancelBottom = withCancelBottom;
    this.withCancelContainer = withCancelContainer;
  }
}
