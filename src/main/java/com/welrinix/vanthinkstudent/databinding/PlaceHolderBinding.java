/*
 * Abstract binding that holds six final, non-null views of a placeholder screen: two ImageViews,
 * two ConstraintLayouts, a PlaceHolderStatusBar and a TextView.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

public abstract class PlaceHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout barContainer;

  @NonNull
  public final ImageView noWifi;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PlaceHolderStatusBar statusBar;

  @NonNull
  public final TextView title;

  /**
   * Stores each view exactly as passed, after super has set up ViewDataBinding. No included
   * binding is registered, and no view is written here.
   */
  protected PlaceHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout barContainer, ImageView noWifi,
      ConstraintLayout contentLayout, PlaceHolderStatusBar statusBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.barContainer = barContainer;
    this.noWifi = noWifi;
    this.contentLayout = contentLayout;
    this.statusBar = statusBar;
    this.title = title;
  }
}
