/*
 * Connects PaperConfirmActivity's view fields and its start-button handler to the inflated layout,
 * and undoes that connection later. The constructor looks up each view by id under the source view
 * and assigns it to the activity, while the base binding handles the base class's views. unbind
 * clears the fields and the listener and may run only once.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.confirm;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaperConfirmActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null marks bindings already cleared.
   */
  private PaperConfirmActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View viewStartWrite;

  @UiThread
  public PaperConfirmActivity_ViewBinding(PaperConfirmActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperConfirmActivity_ViewBinding(final PaperConfirmActivity target, View source) {
    // The base binding runs first and binds the base class's views.
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view is not of the
    // given type.
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mRule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'mRule'", TextView.class);
    target.mTvPaperName = Utils.findRequiredViewAsType(source, R.id.tv_paper_name, "field 'mTvPaperName'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvExerciseNum = Utils.findRequiredViewAsType(source, R.id.tv_exercise_num, "field 'mTvExerciseNum'", TextView.class);
    target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mTvLimit'", TextView.class);
    target.mTvLimitM = Utils.findRequiredViewAsType(source, R.id.tv_limit_m, "field 'mTvLimitM'", TextView.class);
    // The start button has no field; only its view is kept for unbinding.
    viewStartWrite = Utils.findRequiredView(source, R.id.start_write, "method 'onClick'");
    // The debouncing listener ignores taps that arrive too soon after an accepted one, so a double
    // tap calls onClick once.
    viewStartWrite.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaperConfirmActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusLayout = null;
    target.mRule = null;
    target.mTvPaperName = null;
    target.mTvScore = null;
    target.mScore = null;
    target.mTvTime = null;
    target.mTvExerciseNum = null;
    target.mTvLimit = null;
    target.mTvLimitM = null;

    // Detaching the listener drops the view's reference to the activity through the anonymous
    // listener.
    viewStartWrite.setOnClickListener(null);
    viewStartWrite = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
