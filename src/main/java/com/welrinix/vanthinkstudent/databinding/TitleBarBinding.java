/*
 * Abstract binding for a title bar with a back image and a title text view. The constructor stores
 * both views, and subclasses implement setTitle for the bindable mTitle String, whose parameter
 * may be null.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected String mTitle;

  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable String Title);
}
