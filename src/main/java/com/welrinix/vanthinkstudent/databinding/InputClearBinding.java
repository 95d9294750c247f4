/*
 * Holds the two views of an input row: an EditText named edUserPwd and an ImageView named
 * pwdVisible. Both are final, non-null and set once in the protected constructor, in that argument
 * order.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputClearBinding extends ViewDataBinding {
  @NonNull
  public final EditText edUserPwd;

  @NonNull
  public final ImageView pwdVisible;

  protected InputClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edUserPwd, ImageView pwdVisible) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edUserPwd = edUserPwd;
    this.pwdVisible = pwdVisible;
  }
}
