/*
 * Exposes a dot ImageView and a label TextView, plus one bindable String field named subtitle
 * whose setter, setText, a subclass implements.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView label;

  /**
   * A nullable String, so the subclass's setter has to accept null.
   */
  @Bindable
  protected String subtitle;

  protected TextIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDot, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDot = ivDot;
    this.label = label;
  }

  public abstract void setText(@Nullable String text);
}
