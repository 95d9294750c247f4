/*
 * Connects FCWordWriteReportActivity to its layout. Constructing it looks up the five bound views
 * by id, stores them in the activity's fields, routes clicks on the two restart buttons to the
 * activity's onClick and resolves the accent colour. unbind reverses this once, clearing the view
 * fields and click listeners.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard.wordwrite;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class FCWordWriteReportActivity_ViewBinding implements Unbinder {
    private FCWordWriteReportActivity target;

    private View viewStudyAgain;

    private View viewStarAgain;

    @UiThread
    public FCWordWriteReportActivity_ViewBinding(FCWordWriteReportActivity target) {
        // With only the activity given, lookups run against its window's decor view, so the
        // activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FCWordWriteReportActivity_ViewBinding(final FCWordWriteReportActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description when the id is missing or the
        // view has another type, so a layout change is reported by field name.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mStudyNum = Utils.findRequiredViewAsType(source, R.id.study_sum, "field 'mStudyNum'", TextView.class);
        target.mStatusLyt = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLyt'", StatusLayout.class);
        target.mTvStarEn = Utils.findRequiredViewAsType(source, R.id.tv_star_en, "field 'mTvStarEn'", TextView.class);
        target.mTvStarCh = Utils.findRequiredViewAsType(source, R.id.tv_star_ch, "field 'mTvStarCh'", TextView.class);
        view = Utils.findRequiredView(source, R.id.study_again, "method 'onClick'");
        viewStudyAgain = view;
        // The debouncing listener ignores further clicks until its posted reset runs, so a fast
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.star_again, "method 'onClick'");
        viewStarAgain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.mColorSubAccent = ContextCompat.getColor(source.getContext(), R.color.colorSubAccent);
    }

    @Override
    @CallSuper
    public void unbind() {
        FCWordWriteReportActivity target = this.target;
        // Calling unbind a second time throws because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mStudyNum = null;
        target.mStatusLyt = null;
        target.mTvStarEn = null;
        target.mTvStarCh = null;

        // Listeners are removed through the stored views because the activity has no fields for
        // these two buttons.
        viewStudyAgain.setOnClickListener(null);
        this.viewStudyAgain = null;
        viewStarAgain.setOnClickListener(null);
        this.viewStarAgain = null;
    }
}
