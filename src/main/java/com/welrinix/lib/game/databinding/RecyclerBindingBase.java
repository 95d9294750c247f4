package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding whose layout exposes a single non-null RecyclerView and declares no bindable variables.
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
