/*
 * Looks up the views of a BaseExerciseActivity by id, assigns them to its fields, resolves its
 * primary color, and clears those fields again on unbind. The constructor that takes only the
 * activity searches under the decor view of its window.
 */
package com.welrinix.vanthinkstudent.modulers.subject.activity;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class BaseExerciseActivity_ViewBinding implements Unbinder {
    private BaseExerciseActivity target;

    @UiThread
    public BaseExerciseActivity_ViewBinding(BaseExerciseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseExerciseActivity_ViewBinding(BaseExerciseActivity target, View source) {
        this.target = target;

        // A required view throws if its id is missing or the view has another type; the
        // chronometer is optional and stays null when absent, which is why the activity checks
        // mWatch.
        target.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
        target.mWatch = Utils.findOptionalViewAsType(source, R.id.chronometer, "field 'mWatch'", Chronometer.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", HackViewPager.class);
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatus'", StatusLayout.class);

        Context context = source.getContext();
        target.mPrimaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseExerciseActivity target = this.target;
        // A second unbind throws, because the first one drops the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the color int keeps its value.
        target.mRate = null;
        target.mProgress = null;
        target.mWatch = null;
        target.mVp = null;
        target.mStatus = null;
    }
}
