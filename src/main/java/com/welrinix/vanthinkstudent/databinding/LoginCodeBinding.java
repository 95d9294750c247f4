/*
 * Abstract binding for a code login screen. It holds final references to a CornerTextView submit
 * button, a GetCodeView, phone and PasswordEditText inputs, helper text views, a container
 * LinearLayout and an included title bar binding. It has no bindable variables, so beyond storing
 * views its only binding step is registering includeBar as a child binding.
 */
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

public abstract class LoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final CornerTextView submit;

  @NonNull
  public final GetCodeView verifyCode;

  @NonNull
  public final TextView currentPhone;

  @NonNull
  public final TextView help;

  @NonNull
  public final IncludeTitleBarBinding includeBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText userPhone;

  @NonNull
  public final PasswordEditText userPwd;

  @NonNull
  public final TextView voiceVerify;

  protected LoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerTextView submit, GetCodeView verifyCode, TextView currentPhone,
      TextView help, IncludeTitleBarBinding includeBar, LinearLayout container,
      EditText userPhone, PasswordEditText userPwd, TextView voiceVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
    this.verifyCode = verifyCode;
    this.currentPhone = currentPhone;
    this.help = help;
    this.includeBar = includeBar;
    // Without this registration the included title bar would not execute its pending bindings when
    // this binding does.
    setContainedBinding(this.includeBar);
    this.container = container;
    this.userPhone = userPhone;
    this.userPwd = userPwd;
    this.voiceVerify = voiceVerify;
  }
}
