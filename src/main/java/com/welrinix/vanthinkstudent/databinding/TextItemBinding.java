/*
 * Abstract binding for a single-text layout that stores one TextView and holds a bindable String,
 * mText, which only subclasses can assign because it is protected.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected String mText;

  protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
