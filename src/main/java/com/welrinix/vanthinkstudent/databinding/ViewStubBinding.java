/*
 * Wraps a ConstraintLayout root and a ViewStubProxy, with a bindable visible flag and abstract
 * setters for visibility and enablement.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ViewStubBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * ViewStubProxy holds the ViewStub until it is inflated, and after that it gives access to the
   * inflated view or its binding instead.
   */
  @NonNull
  public final ViewStubProxy stub;

  /**
   * Boxed Boolean, so null is a valid state alongside true and false.
   */
  @Bindable
  protected Boolean visible;

  protected ViewStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ViewStubProxy stub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.stub = stub;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setEnabled(@Nullable Boolean enabled);
}
