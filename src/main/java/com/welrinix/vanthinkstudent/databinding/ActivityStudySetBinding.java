/*
 * Base type for the study set screen binding. It holds the list, its pull-to-refresh container and
 * a StatusLayout as final public fields, which the subclass fills once in its constructor.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrinix.lib.core.widget.StatusLayout;

/**
 * Exposes the list, its SwipeRefreshLayout and a StatusLayout. All three are non-null views
 * supplied by the implementation.
 */
public abstract class ActivityStudySetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Arguments are stored in declared order, and the subclass passes slots 1, 2 and 3 in that
   * order, so reordering parameters here must be matched there.
   */
  protected ActivityStudySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, StatusLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }
}
