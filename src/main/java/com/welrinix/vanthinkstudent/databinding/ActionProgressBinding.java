/*
 * Holds the icon, progress bar and action button of an action row, along with their
 * ConstraintLayout container, as final fields that a subclass constructor fills once; it declares
 * no bindable variables.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;

public abstract class ActionProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CornerTextView actionButton;

  protected ActionProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout container, ProgressBar progress,
      CornerTextView actionButton) {
    // The superclass is set up first, with the component, the root view and the count of observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.progress = progress;
    this.actionButton = actionButton;
  }
}
