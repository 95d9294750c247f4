package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one view and no variables, so nothing rebinds; callers set text on tvName directly.
 */
public abstract class ItemTestpaperDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected ItemTestpaperDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
