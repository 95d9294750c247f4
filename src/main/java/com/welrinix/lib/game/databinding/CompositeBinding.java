/*
 * Abstract binding for a layout that includes two other layouts, an error status and a loading
 * view, and exposes each one's own binding as a final field.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CompositeBinding extends ViewDataBinding {
  @NonNull
  public final StatusErrorBinding statusError;

  @NonNull
  public final LoadingBinding statusLoading;

  protected CompositeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusErrorBinding statusError, LoadingBinding statusLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusError = statusError;
    // Links each included binding to this one so that rebind requests from the child go through
    // this binding.
    setContainedBinding(this.statusError);
    this.statusLoading = statusLoading;
    setContainedBinding(this.statusLoading);
  }
}
