/*
 * Holds a single TextView label and a bindable text string. The constructor only stores the label
 * and leaves the text unset.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAiDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @Bindable
  protected String text;

  protected ItemAiDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
