package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Like ActivityRecyclerBinding, but shows a TextView for the empty state and uses an
 * IncludeTitleBarBinding for the title.
 */
public abstract class ListStatusBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final ViewStubBinding netStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  protected ListStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding titleBar, ViewStubBinding netStatus, RecyclerView recyclerView,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Both includes are registered as contained so their pending rebinds run through this binding.
    setContainedBinding(this.titleBar);
    this.netStatus = netStatus;
    setContainedBinding(this.netStatus);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
