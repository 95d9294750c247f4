package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for HistoryBindingImpl. netStatus and titleBar are nested bindings of included layouts
 * rather than plain views.
 */
public abstract class ActivityDailyListeningHistory2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoHistory;

  @NonNull
  public final ViewStubBinding netStatus;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleStatusBinding statusContainer;

  protected ActivityDailyListeningHistory2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoHistory, ViewStubBinding netStatus, RecyclerView rv,
      TitleStatusBinding statusContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoHistory = ivNoHistory;
    this.netStatus = netStatus;
    // Registering the include as contained routes its rebind requests through this binding.
    // Without it, the include would be scheduled on its own.
    setContainedBinding(this.netStatus);
    this.rv = rv;
    this.statusContainer = statusContainer;
    setContainedBinding(this.statusContainer);
  }
}
