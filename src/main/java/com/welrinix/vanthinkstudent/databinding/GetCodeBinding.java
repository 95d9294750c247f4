package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.widget.GetCodeView;

/**
 * Holds twelve views and declares no bound variables. Only includedBar is a nested binding.
 */
public abstract class GetCodeBinding extends ViewDataBinding {
  @NonNull
  public final CornerTextView cornerText;

  @NonNull
  public final GetCodeView getCodeView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TitleBarBinding3 includedBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView errorText;

  /**
   * Fields are assigned by position, so the subclass must pass the views in exactly this order.
   */
  protected GetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerTextView cornerText, GetCodeView getCodeView, ImageView iconImage, TextView titleText,
      TextView subtitleText, ConstraintLayout rootLayout, ImageView closeImage,
      TitleBarBinding3 includedBar, LinearLayout contentLayout, TextView hintText,
      EditText inputEdit, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerText = cornerText;
    this.getCodeView = getCodeView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.includedBar = includedBar;
    // Registering includedBar as a child lets its pending bindings run along with this binding's.
    setContainedBinding(this.includedBar);;
    this.contentLayout = contentLayout;
    this.hintText = hintText;
    this.inputEdit = inputEdit;
    this.errorText = errorText;
  }
}
