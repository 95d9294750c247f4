/*
 * Exposes a recycler list and two nested bindings, a status container and a footer, as final
 * fields set once by a concrete subclass. Both nested bindings are registered as contained, so
 * rebind requests from either one are routed through this binding.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerStatusBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubBinding statusContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleStatusBinding includedFooter;

  protected RecyclerStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubBinding statusContainer, RecyclerView rv, TitleStatusBinding includedFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusContainer = statusContainer;
    setContainedBinding(this.statusContainer);
    this.rv = rv;
    this.includedFooter = includedFooter;
    setContainedBinding(this.includedFooter);
  }
}
