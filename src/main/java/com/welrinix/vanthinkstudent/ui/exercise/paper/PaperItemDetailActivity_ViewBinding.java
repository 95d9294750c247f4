/*
 * Binds the detail activity's views: the constructor finds the title and score TextViews in the
 * given root and assigns them to the activity. It also routes debounced clicks on R.id.again to
 * the activity's onClick, and unbind undoes each of these steps.
 */
package com.welrinix.vanthinkstudent.ui.exercise.paper;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class PaperItemDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PaperItemDetailActivity activity;

    private View againButton;

    @UiThread
    public PaperItemDetailActivity_ViewBinding(PaperItemDetailActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaperItemDetailActivity_ViewBinding(final PaperItemDetailActivity target, View source) {
        super(target, source);

        this.activity = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mScore'", TextView.class);
        // Kept in a field so that unbind can detach its listener.
        againButton = Utils.findRequiredView(source, R.id.again, "method 'onClick'");
        againButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        PaperItemDetailActivity target = this.activity;
        // The activity reference is nulled below, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.activity = null;

        target.mTitle = null;
        target.mScore = null;

        againButton.setOnClickListener(null);
        againButton = null;

        super.unbind();
    }
}
