/*
 * Binds the fragment's status layout, RecyclerView and swipe-refresh container after the base
 * class binds its own views, and nulls them on unbind.
 */
package com.welrinix.vanthinkstudent.ui.homework.list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class HomeworksFragment_ViewBinding extends BaseAppFragment_ViewBinding {
  private HomeworksFragment fragment;

  @UiThread
  public HomeworksFragment_ViewBinding(HomeworksFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    fragment.mStatusLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    fragment.mRv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The view with id status_content_view must be a SwipeRefreshLayout, or the lookup throws.
    fragment.mSf = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.status_content_view, "field 'mSf'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeworksFragment target = this.fragment;
    // A repeated unbind throws; this class nulls its own fields before the base class unbinds its
    // part.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mStatusLayout = null;
    target.mRv = null;
    target.mSf = null;

    super.unbind();
  }
}
