/*
 * Fills the count, name and number TextViews of a ClassListItemViewProvider.ClassHolder from the
 * item layout, and releases them. The holder's constructor triggers it, and unbind can run only
 * once.
 */
package com.welrinix.vanthinkstudent.modulers.jaldera.provider;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class ClassListItemViewProvider$ClassHolder_ViewBinding implements Unbinder {
    private ClassListItemViewProvider.ClassHolder target;

    @UiThread
    public ClassListItemViewProvider$ClassHolder_ViewBinding(ClassListItemViewProvider.ClassHolder target,
            View source) {
        this.target = target;

        // Each lookup fails at once if the layout has no view with the ID or the view is not a
        // TextView.
        target.tvClassCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'tvClassCount'", TextView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'tvClassName'", TextView.class);
        target.tvClassNo = Utils.findRequiredViewAsType(source, R.id.class_no, "field 'tvClassNo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassListItemViewProvider.ClassHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClassCount = null;
        target.tvClassName = null;
        target.tvClassNo = null;
    }
}
