/*
 * Binds PaperDetailActivity's seven view fields to the layout by id and clears them on unbind. It
 * attaches no click handlers; the activity sets its retry listener in code. The base binding binds
 * first and is cleared last.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.detail;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import butterknife.internal.Utils;

public class PaperDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private PaperDetailActivity target;

  @UiThread
  public PaperDetailActivity_ViewBinding(PaperDetailActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperDetailActivity_ViewBinding(PaperDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvPaperName = Utils.findRequiredViewAsType(source, R.id.tv_paper_name, "field 'mTvPaperName'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvExerciseNum = Utils.findRequiredViewAsType(source, R.id.tv_exercise_num, "field 'mTvExerciseNum'", TextView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
  }

  @Override
  public void unbind() {
    PaperDetailActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvPaperName = null;
    target.mTvScore = null;
    target.mScore = null;
    target.mTvTime = null;
    target.mTvExerciseNum = null;
    target.mStatusLayout = null;

    // The base class's bindings are released after this class's own fields.
    super.unbind();
  }
}
