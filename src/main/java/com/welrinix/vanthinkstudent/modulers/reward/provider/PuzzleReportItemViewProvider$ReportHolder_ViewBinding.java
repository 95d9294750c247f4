/*
 * Connects a ReportHolder to the single report text view of a puzzle report row and clears it in
 * unbind, which throws on a second call.
 */
package com.welrinix.vanthinkstudent.modulers.reward.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class PuzzleReportItemViewProvider$ReportHolder_ViewBinding implements Unbinder {
  private PuzzleReportItemViewProvider.ReportHolder target;

  @UiThread
  public PuzzleReportItemViewProvider$ReportHolder_ViewBinding(
      PuzzleReportItemViewProvider.ReportHolder target, View source) {
    this.target = target;

    // Fails at once with an error naming tvReport if the id is missing or the view is not a
    // TextView.
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PuzzleReportItemViewProvider.ReportHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReport = null;
  }
}
