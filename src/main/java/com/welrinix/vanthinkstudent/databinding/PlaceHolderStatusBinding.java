/*
 * Abstract binding for an icon, a PlaceHolderStatusBar and a label, with three variables: the
 * String statusText and the Boolean flags showBadge and isSelected.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

public abstract class PlaceHolderStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final PlaceHolderStatusBar statusBar;

  @NonNull
  public final TextView label;

  @Bindable
  protected String statusText;

  /**
   * This is a boxed Boolean, as is isSelected, so it can be null before it is set, and unboxing it
   * directly would throw NullPointerException.
   */
  @Bindable
  protected Boolean showBadge;

  @Bindable
  protected Boolean isSelected;

  protected PlaceHolderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, PlaceHolderStatusBar statusBar, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.statusBar = statusBar;
    this.label = label;
  }
}
