/*
 * Abstract binding for a two-view row: an EditText named code and a TextView named getCode, both
 * stored once by the constructor, with no layout variables.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText code;

  @NonNull
  public final TextView getCode;

  protected InputBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText code, TextView getCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.getCode = getCode;
  }
}
