package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one view and no variables, so nothing rebinds; callers set text on tvName directly.
 */
public abstract class TitleTextBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected TitleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
