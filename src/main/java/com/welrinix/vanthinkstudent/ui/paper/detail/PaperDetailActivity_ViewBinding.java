/*
 * Fills PaperDetailActivity's view fields from the layout and clears them again. Each lookup is
 * required and typed, so a missing id or a view of the wrong class fails at bind time. unbind
 * works only once.
 */
package com.welrinix.vanthinkstudent.ui.paper.detail;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class PaperDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PaperDetailActivity target;

    @UiThread
    public PaperDetailActivity_ViewBinding(PaperDetailActivity target) {
        // The single-argument form uses the window's decor view as the root to search for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaperDetailActivity_ViewBinding(PaperDetailActivity target, View source) {
        // The base binding runs first, so its own fields are set before this class's fields.
        super(target, source);

        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mTvPaperName = Utils.findRequiredViewAsType(source, R.id.tv_paper_name, "field 'mTvPaperName'", TextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvExerciseNum = Utils.findRequiredViewAsType(source, R.id.tv_exercise_num, "field 'mTvExerciseNum'", TextView.class);
        target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
        target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mTvLimit'", TextView.class);
        target.mTvLimitM = Utils.findRequiredViewAsType(source, R.id.tv_limit_m, "field 'mTvLimitM'", TextView.class);
    }

    @Override
    public void unbind() {
        PaperDetailActivity target = this.target;
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the check above catch any later call.
        this.target = null;

        target.mRv = null;
        target.mTvPaperName = null;
        target.mTvScore = null;
        target.mScore = null;
        target.mTvTime = null;
        target.mTvExerciseNum = null;
        target.mStatusLayout = null;
        target.mTvLimit = null;
        target.mTvLimitM = null;

        // The base class clears its part last, after this class's fields are nulled.
        super.unbind();
    }
}
