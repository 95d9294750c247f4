/*
 * Finds the status layout, list and swipe-refresh views by id, stores them in the activity's
 * fields, and clears them again on unbind before the base binding unbinds. A missing id makes
 * construction fail.
 */
package com.welrinix.vanthinkstudent.ui.homework.rank;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class TestbankRankingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TestbankRankingActivity activity;

  @UiThread
  public TestbankRankingActivity_ViewBinding(TestbankRankingActivity activity) {
    // Without an explicit root view, lookups run against the window's decor view, which covers the
    // whole activity content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TestbankRankingActivity_ViewBinding(TestbankRankingActivity activity, View source) {
    // The base activity binding runs first, on the same root view.
    super(activity, source);

    this.activity = activity;

    activity.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    activity.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    activity.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.status_content_view, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TestbankRankingActivity activity = this.activity;
    // Unbinding twice throws, since the activity reference is dropped on the first call.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mStatusLayout = null;
    activity.mRv = null;
    activity.mSwipeRefreshLayout = null;

    super.unbind();
  }
}
