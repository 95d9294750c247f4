/*
 * Abstract binding that exposes one EditText. The field is set once by the subclass constructor
 * and never replaced, and there are no bindable variables.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText edUserNickname;

  protected InputEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edUserNickname = edUserNickname;
  }
}
