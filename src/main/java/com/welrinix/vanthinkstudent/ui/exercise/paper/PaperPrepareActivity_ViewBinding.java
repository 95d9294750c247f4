/*
 * Wires PaperPrepareActivity's view fields, its start_write click and its primary color from a
 * source view, and clears them again on unbind. The constructor looks up each required view by id
 * and assigns it into the activity's package-private fields. unbind nulls them, detaches the click
 * listener and then lets the superclass release its own bindings. One binding serves one activity,
 * and unbind may run only once.
 */
package com.welrinix.vanthinkstudent.ui.exercise.paper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;
import com.welrinix.lib.game.widget.RichTextView;

public class PaperPrepareActivity_ViewBinding extends BaseActivity_ViewBinding {

    private PaperPrepareActivity target;

    /**
     * Kept so unbind can detach the listener it set.
     */
    private View startWriteView;

    @UiThread
    public PaperPrepareActivity_ViewBinding(PaperPrepareActivity bean) {
        // Uses the window's decor view as the root for every lookup.
        this(bean, bean.getWindow().getDecorView());
    }

    @UiThread
    public PaperPrepareActivity_ViewBinding(final PaperPrepareActivity target, View source) {
        // Lets the superclass bind its own fields before these lookups.
        super(target, source);
        this.target = target;
        // Each lookup throws, naming the field, when the id is missing or the view has another
        // type, instead of leaving a null.
        target.mTvPaperName = Utils.findRequiredViewAsType(source, R.id.tv_paper_name,
                "field 'mTvPaperName'", TextView.class);

        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score,
                "field 'mTvScore'", TextView.class);

        target.mScore = Utils.findRequiredViewAsType(source, R.id.score,
                "field 'mScore'", TextView.class);

        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time,
                "field 'mTvTime'", TextView.class);

        target.mTvExerciseNum = Utils.findRequiredViewAsType(source, R.id.tv_exercise_num,
                "field 'mTvExerciseNum'", TextView.class);

        target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit,
                "field 'mTvLimit'", TextView.class);

        target.mTvLimitM = Utils.findRequiredViewAsType(source, R.id.tv_limit_m,
                "field 'mTvLimitM'", TextView.class);

        target.mRule = Utils.findRequiredViewAsType(source, R.id.rule,
                "field 'mRule'", TextView.class);

        target.mPayHint = Utils.findRequiredViewAsType(source, R.id.pay_hint,
                "field 'mPayHint'", TextView.class);

        target.mGotoPayHint = Utils.findRequiredViewAsType(source, R.id.goto_pay_hint,
                "field 'mGotoPayHint'", RichTextView.class);

        startWriteView = Utils.findRequiredView(source, R.id.start_write, "method 'onClick'");
        // Repeated taps in quick succession are filtered before they reach onClick.
        startWriteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        Context context = source.getContext();
        // Resolved through the source view's context, so it follows that context's theme.
        target.mPrimaryColor = ContextCompat.getColor(context, R.color.colorPrimary);

    }

    @Override
    public void unbind() {
        PaperPrepareActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvPaperName = null;
        target.mTvScore = null;
        target.mScore = null;
        target.mTvTime = null;
        target.mTvExerciseNum = null;
        target.mTvLimit = null;
        target.mTvLimitM = null;
        target.mRule = null;
        target.mPayHint = null;
        target.mGotoPayHint = null;

        // Removing the listener drops the view's reference to the activity.
        startWriteView.setOnClickListener(null);
        startWriteView = null;

        // The superclass unbinds last, after this class has cleared its own fields.
        super.unbind();
    }
}
