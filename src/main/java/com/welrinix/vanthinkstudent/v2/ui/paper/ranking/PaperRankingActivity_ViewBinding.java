/*
 * Connects PaperRankingActivity's annotated view fields to the views in its layout and routes
 * clicks on the details view to the activity. The constructor looks up each view by id, throwing
 * if one is missing or of the wrong type. It also installs a debouncing click listener on
 * tv_details that calls the activity's onClick. unbind nulls every field and removes that
 * listener, then lets the base binding clear its own state.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.ranking;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class PaperRankingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PaperRankingActivity target;

    /**
     * Kept only so that unbind can detach the click listener from the details view.
     */
    private View viewDetails;

    @UiThread
    public PaperRankingActivity_ViewBinding(PaperRankingActivity target) {
        // With no explicit source view, lookups run against the window's decor view, which holds
        // the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaperRankingActivity_ViewBinding(final PaperRankingActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
        target.mTvRankding = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRankding'", TextView.class);
        target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", Spinner.class);
        target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);

        // A single lookup serves both the mTvDetails field and the click handler, so its error
        // text names both.
        View view = Utils.findRequiredView(source, R.id.tv_details, "field 'mTvDetails' and method 'onClick'");
        target.mTvDetails = Utils.castView(view, R.id.tv_details, "field 'mTvDetails'", TextView.class);
        viewDetails = view;
        // The debouncing listener ignores clicks that arrive too soon after an accepted one, so a
        // burst of taps reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PaperRankingActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mTvScore = null;
        target.mScore = null;
        target.mTvRankding = null;
        target.mSpinner = null;
        target.mStatusLayout = null;
        target.mTvDetails = null;

        // Removing the listener drops its reference to the activity along with the view reference.
        viewDetails.setOnClickListener(null);
        viewDetails = null;

        // The base class is unbound last, after this class's fields are cleared.
        super.unbind();
    }
}
