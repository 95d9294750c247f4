/*
 * Abstract binding that holds a ProgressBar, its ConstraintLayout panel and a status TextView,
 * with no layout variables; the constructor stores the three views for direct access.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final TextView netStatusLoadingText;

  /**
   * Views are positional and stored in the same order as the fields.
   */
  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, ConstraintLayout panel, TextView netStatusLoadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.panel = panel;
    this.netStatusLoadingText = netStatusLoadingText;
  }
}
