/*
 * Holds the three views of a loading layout, a ProgressBar, a ConstraintLayout and a TextView,
 * with no bindable variables, so callers show, hide or relabel them directly through these final
 * fields.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final TextView tvLoading;

  protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ConstraintLayout layoutLoading, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.layoutLoading = layoutLoading;
    this.tvLoading = tvLoading;
  }
}
