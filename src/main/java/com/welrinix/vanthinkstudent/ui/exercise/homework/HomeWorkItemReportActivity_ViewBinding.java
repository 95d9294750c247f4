/*
 * Wires HomeWorkItemReportActivity to its layout. The constructor assigns ten views into the
 * activity's fields, hooks the again and detail views to the activity's onClick, and resolves the
 * accent colour; unbind undoes all of it. The two clickable views are kept in fields only so that
 * unbind can remove their listeners.
 */
package com.welrinix.vanthinkstudent.ui.exercise.homework;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeWorkItemReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  private HomeWorkItemReportActivity activity;

  private View againView;
  private View detailView;

  @UiThread
  public HomeWorkItemReportActivity_ViewBinding(HomeWorkItemReportActivity activity) {
    // Searches the window's decor view, so the content view must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HomeWorkItemReportActivity_ViewBinding(HomeWorkItemReportActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    activity.mCorrectRateTv = Utils.findRequiredViewAsType(source, R.id.correct_rate, "field 'mCorrectRateTv'", TextView.class);
    activity.mScoreTv = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScoreTv'", TextView.class);
    activity.mStarTv = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStarTv'", TextView.class);
    activity.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTimeTv'", TextView.class);
    activity.mRankLyt = Utils.findRequiredViewAsType(source, R.id.rank_list, "field 'mRankLyt'", LinearLayout.class);
    // The again view is both a field and a click target, so it is found once and then cast for the
    // field; its lookup message names both uses.
    View view = Utils.findRequiredView(source, R.id.again, "field 'mAgainTv' and method 'onClick'");
    activity.mAgainTv = Utils.castView(view, R.id.again, "field 'mAgainTv'", TextView.class);
    againView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap does not start the restart twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 4801, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 4801, new Class[]{View.class}, Void.TYPE);
        } else {
          activity.onClick(clickedView);
        }
      }
    });
    activity.mStatusLyt = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLyt'", StatusLayout.class);
    activity.mClassSpinner = Utils.findRequiredViewAsType(source, R.id.class_list, "field 'mClassSpinner'", Spinner.class);
    activity.mRlRanking = Utils.findRequiredViewAsType(source, R.id.rl_ranking, "field 'mRlRanking'", RelativeLayout.class);
    activity.mCvRanking = Utils.findRequiredViewAsType(source, R.id.cv_ranking, "field 'mCvRanking'", CardView.class);
    // detail has no field; it is looked up only to route clicks to the same onClick, which tells
    // the two views apart by id.
    view = Utils.findRequiredView(source, R.id.detail, "method 'onClick'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 4802, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 4802, new Class[]{View.class}, Void.TYPE);
        } else {
          activity.onClick(clickedView);
        }
      }
    });
    // The colour is resolved once here, from the layout's context, and createRankView uses it for
    // highlighted rows.
    activity.mColorAccent = ContextCompat.getColor(source.getContext(), R.color.colorAccent);
  }

  @Override
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4803, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4803, new Class[0], Void.TYPE);
      return;
    }
    HomeWorkItemReportActivity activity = this.activity;
    // A second unbind throws rather than clearing twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");

    this.activity = null;

    activity.mCorrectRateTv = null;
    activity.mScoreTv = null;
    activity.mStarTv = null;
    activity.mTimeTv = null;
    activity.mRankLyt = null;
    activity.mAgainTv = null;
    activity.mStatusLyt = null;
    activity.mClassSpinner = null;
    activity.mRlRanking = null;
    activity.mCvRanking = null;

    // The listeners hold the activity, so they are removed before the saved views are dropped.
    againView.setOnClickListener(null);
    againView = null;
    detailView.setOnClickListener(null);
    detailView = null;

    super.unbind();
  }
}
