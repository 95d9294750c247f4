package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.widget.PasswordEditText;

/**
 * Screen with three password fields, a title, a corner button and an included title bar. It keeps
 * view references only.
 */
public abstract class PasswordChangeBinding extends ViewDataBinding {
  @NonNull
  public final CornerTextView cornerButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TitleBarBinding3 toolbar;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final PasswordEditText oldPasswordEdit;

  @NonNull
  public final PasswordEditText newPasswordEdit;

  @NonNull
  public final PasswordEditText confirmPasswordEdit;

  protected PasswordChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerTextView cornerButton, TextView titleText, TitleBarBinding3 toolbar,
      LinearLayout passwordLayout, PasswordEditText oldPasswordEdit,
      PasswordEditText newPasswordEdit, PasswordEditText confirmPasswordEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerButton = cornerButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
    // Registers the included toolbar so its pending bindings run with this one. It must come after
    // the assignment, because it passes the field.
    setContainedBinding(this.toolbar);
    this.passwordLayout = passwordLayout;
    this.oldPasswordEdit = oldPasswordEdit;
    this.newPasswordEdit = newPasswordEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
  }
}
