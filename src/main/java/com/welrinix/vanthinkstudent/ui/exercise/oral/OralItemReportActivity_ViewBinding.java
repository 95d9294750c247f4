/*
 * Connects OralItemReportActivity's view fields and click handler to its layout using
 * ButterKnife's helper methods. The constructor finds the again, report image, report text, status
 * and share views inside source and assigns them to the activity's fields. It also routes both
 * clickable views to the activity's onClick through debouncing listeners. unbind clears the fields
 * and listeners, and it may run only once.
 */
package com.welrinix.vanthinkstudent.ui.exercise.oral;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class OralItemReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OralItemReportActivity target;

  /**
   * Kept so unbind can detach the click listeners from these views.
   */
  private View viewAgain;

  private View viewShare;

  @UiThread
  public OralItemReportActivity_ViewBinding(OralItemReportActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OralItemReportActivity_ViewBinding(final OralItemReportActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.again, "field 'mAgainTv' and method 'onClick'");
    target.mAgainTv = Utils.castView(view, R.id.again, "field 'mAgainTv'", TextView.class);
    viewAgain = view;
    // The debouncing listener drops a repeated click that arrives in quick succession, so one tap
    // cannot call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mReportImg = Utils.findRequiredViewAsType(source, R.id.report_img, "field 'mReportImg'", ImageView.class);
    target.mReportText = Utils.findRequiredViewAsType(source, R.id.report_text, "field 'mReportText'", TextView.class);
    target.mStatusLyt = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLyt'", StatusLayout.class);
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before the views are released, so a second unbind fails here.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    OralItemReportActivity target = this.target;
    this.target = null;

    target.mAgainTv = null;
    target.mReportImg = null;
    target.mReportText = null;
    target.mStatusLyt = null;

    // Removing the listeners stops these views from holding the activity after unbinding.
    viewAgain.setOnClickListener(null);
    viewAgain = null;
    viewShare.setOnClickListener(null);
    viewShare = null;

    super.unbind();
  }
}
