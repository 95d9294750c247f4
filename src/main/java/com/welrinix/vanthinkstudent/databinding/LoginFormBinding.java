/*
 * Exposes the views of a login form: a submit button, title, included header, form container,
 * nickname field and two password fields. A concrete subclass passes the views to the constructor,
 * which stores each one once in a final field. The header is the only nested binding, so it is the
 * only one registered as contained.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.widget.PasswordEditText;

public abstract class LoginFormBinding extends ViewDataBinding {
  @NonNull
  public final CornerTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final IncludeTitleBarBinding includedHeader;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final PasswordEditText password;

  @NonNull
  public final PasswordEditText passwordConfirm;

  /**
   * Both password fields share one type, so only their position in the argument list decides which
   * view becomes password and which becomes passwordConfirm.
   */
  protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerTextView tvSubmit, TextView tvTitle, IncludeTitleBarBinding includedHeader,
      LinearLayout llForm, EditText nickName, PasswordEditText password,
      PasswordEditText passwordConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.includedHeader = includedHeader;
    // Makes this binding the header's container, so rebind requests from the header go through
    // this one.
    setContainedBinding(this.includedHeader);
    this.llForm = llForm;
    this.nickName = nickName;
    this.password = password;
    this.passwordConfirm = passwordConfirm;
  }
}
