/*
 * Holds four views of a row: an icon, two TextViews and a FrameLayout. There are no bindable
 * variables. The constructor stores each view unchanged for callers to use directly.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final TextView secondaryText;

  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView primaryText, FrameLayout badgeContainer, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.primaryText = primaryText;
    this.badgeContainer = badgeContainer;
    this.secondaryText = secondaryText;
  }
}
