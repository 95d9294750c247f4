/*
 * Fills the five views of an ApplyClassProvider.ApplyHolder from its item layout, and releases
 * them later. The holder's constructor calls this binding, so its fields are set before bindHolder
 * reads them. unbind nulls the fields and refuses a second call.
 */
package com.welrinix.vanthinkstudent.modulers.jaldera.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class ApplyClassProvider$ApplyHolder_ViewBinding implements Unbinder {
    private ApplyClassProvider.ApplyHolder target;

    @UiThread
    public ApplyClassProvider$ApplyHolder_ViewBinding(ApplyClassProvider.ApplyHolder target,
            View source) {
        this.target = target;

        target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
        target.mTvClassNo = Utils.findRequiredViewAsType(source, R.id.tv_class_no, "field 'mTvClassNo'", TextView.class);
        target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
        // The remark field is looked up as a TextView, so any TextView subclass such as an
        // EditText with this ID passes the type check.
        target.mEtRemarkName = Utils.findRequiredViewAsType(source, R.id.et_remark_name, "field 'mEtRemarkName'", TextView.class);
        target.mTvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'mTvApply'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyClassProvider.ApplyHolder target = this.target;
        // Throws on a repeat call, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvClassName = null;
        target.mTvClassNo = null;
        target.mTvTeacherName = null;
        target.mEtRemarkName = null;
        target.mTvApply = null;
    }
}
