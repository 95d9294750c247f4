/*
 * Extends the base activity binding with FCBaseActivity's pager and star button. The constructor
 * binds them after the base bindings and sends star clicks through a debouncing listener to
 * onClick, and unbind clears them before calling the base unbind.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.modulers.subject.activity.BaseExerciseActivity_ViewBinding;

public class FCBaseActivity_ViewBinding extends BaseExerciseActivity_ViewBinding {
    private FCBaseActivity target;

    private View clickView;

    @UiThread
    public FCBaseActivity_ViewBinding(FCBaseActivity activity) {
        // Without a given root, views are looked up in the activity window's decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public FCBaseActivity_ViewBinding(final FCBaseActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", HackViewPager.class);
        // findRequiredView throws if the id is absent, so the layout must contain both the pager
        // and the star ids.
        View view = Utils.findRequiredView(source, R.id.iv_star, "field 'mStar' and method 'onClick'");
        target.mStar = Utils.castView(view, R.id.iv_star, "field 'mStar'", ImageView.class);
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FCBaseActivity target = this.target;
        // A second unbind throws instead of clearing fields twice; the base unbind runs only after
        // this class's own fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVp = null;
        target.mStar = null;

        clickView.setOnClickListener(null);
        clickView = null;

        super.unbind();
    }
}
