/*
 * ButterKnife binding for SQExercise: the constructor looks up the question TextView and the
 * option container, and unbind clears both. It implements Unbinder directly, so there is no base
 * binding to call.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.play.sq;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class SQExercise_ViewBinding implements Unbinder {
    private SQExercise target;

    @UiThread
    public SQExercise_ViewBinding(SQExercise target, View source) {
        this.target = target;

        // Throws if either view is missing or of another type.
        target.mQuestion = Utils.findRequiredViewAsType(source, R.id.question, "field 'mQuestion'", TextView.class);
        target.mSqOption = Utils.findRequiredViewAsType(source, R.id.sq_option, "field 'mSqOption'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SQExercise target = this.target;
        // Unbinding twice throws; clearing target first makes that check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQuestion = null;
        target.mSqOption = null;
    }
}
