package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the input field and the send text. There are no bindable variables, so the typed text
 * lives in the EditText itself.
 */
public abstract class InputBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView sendText;

  protected InputBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, TextView sendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.sendText = sendText;
  }
}
