/*
 * ButterKnife binding for RefreshFragment: the constructor looks up the swipe layout, the list and
 * the status target in the inflated view and stores them in the fragment's fields, and unbind sets
 * them back to null.
 */
package com.welrinix.vanthinkstudent.library.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class RefreshFragment_ViewBinding implements Unbinder {
  private RefreshFragment target;

  @UiThread
  public RefreshFragment_ViewBinding(RefreshFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the fragment layout
    // must contain all three ids.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTargetView = Utils.findRequiredViewAsType(source, R.id.cm_refresh_more, "field 'mTargetView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefreshFragment target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTargetView = null;
  }
}
