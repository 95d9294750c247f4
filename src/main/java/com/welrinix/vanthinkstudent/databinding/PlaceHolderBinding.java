package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

/**
 * Exposes the views of the placeholder layout. Subclasses find the views and pass each one in.
 */
public abstract class PlaceHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PlaceHolderStatusBar statusBar;

  @NonNull
  public final TextView messageView;

  protected PlaceHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ConstraintLayout headLayout, ImageView avatarView,
      ConstraintLayout contentLayout, PlaceHolderStatusBar statusBar, TextView messageView) {
    // Each reference is assigned once here and never changes after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.headLayout = headLayout;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.statusBar = statusBar;
    this.messageView = messageView;
  }
}
