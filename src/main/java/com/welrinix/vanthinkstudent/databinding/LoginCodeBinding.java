package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.widget.GetCodeView;
import com.welrinix.vanthinkstudent.widget.PasswordEditText;

/**
 * Holds the views of the code login screen. The views are assigned once in the constructor and
 * never change.
 */
public abstract class LoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final CornerTextView submitButton;

  @NonNull
  public final GetCodeView codeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TitleBarBinding3 includeBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final PasswordEditText passwordInput;

  @NonNull
  public final TextView hintText;

  protected LoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerTextView submitButton, GetCodeView codeButton, TextView titleText,
      TextView subtitleText, TitleBarBinding3 includeBar, LinearLayout container,
      EditText accountInput, PasswordEditText passwordInput, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.codeButton = codeButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.includeBar = includeBar;
    // Registers the included title bar as a child binding, so its pending bindings run together
    // with this one's.
    setContainedBinding(this.includeBar);
    this.container = container;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.hintText = hintText;
  }
}
