/*
 * Exposes an icon and a title TextView and takes the title text as a bindable String through
 * setTitle.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a title bar layout. GameActivityHlBinding holds one as its image field.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the value last passed to setTitle, which may be null; tvTitle reflects it only after the
   * next rebind.
   */
  @Bindable
  protected String title;

  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);
}
