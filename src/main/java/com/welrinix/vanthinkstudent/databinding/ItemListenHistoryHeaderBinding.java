/*
 * Abstract header-row binding: a subclass passes in the TextView and implements setText for the
 * bindable text field.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Single TextView binding; text is its only bindable variable.
 */
public abstract class ItemListenHistoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected String text;

  protected ItemListenHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Null is accepted, and the text field stays null until a subclass's setText assigns it.
   */
  public abstract void setText(@Nullable String text);
}
