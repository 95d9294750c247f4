/*
 * Abstract binding with one TextView and a bindable String named text. The view is fixed at
 * construction, and getItem returns that text, which may be null.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
  @Bindable
  protected String text;

  @NonNull
  public final TextView tvText;

  protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @Nullable
  public String getItem() {
    return text;
  }
}
