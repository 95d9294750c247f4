/*
 * Abstract binding with one bindable string, text, and no view fields, where getItem reads the
 * string back.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {
  @Bindable
  protected String text;

  protected TextValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Returns null until text is assigned.
   */
  @Nullable
  public String getItem() {
    return text;
  }
}
