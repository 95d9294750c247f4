/*
 * Abstract binding for a title bar with a back icon and a title TextView, plus a bindable string
 * set through setTitle. LoginBindingImpl embeds it as an included layout and drives its rebinds.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * The bindable string is mTitle, which is separate from the title view field, and setTitle
   * accepts null.
   */
  @Bindable
  protected String mTitle;

  protected IncludeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
  }

  public abstract void setTitle(@Nullable String title);
}
