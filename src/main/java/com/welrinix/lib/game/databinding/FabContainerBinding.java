/*
 * Holds the two views of a layout, a FrameLayout and a floating action button, with no bindable
 * variables, so callers drive both directly through these final fields.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FloatingActionButton fab;

  protected FabContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FloatingActionButton fab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fab = fab;
  }
}
