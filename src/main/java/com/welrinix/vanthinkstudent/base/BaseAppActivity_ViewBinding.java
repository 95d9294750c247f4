/*
 * Binds the optional R.id.status_layout view to BaseAppActivity.mStatusLayout. unbind clears the
 * reference and throws if the binding has already been cleared.
 */
package com.welrinix.vanthinkstudent.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class BaseAppActivity_ViewBinding implements Unbinder {
    private BaseAppActivity target;

    @UiThread
    public BaseAppActivity_ViewBinding(BaseAppActivity target) {
        // Searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseAppActivity_ViewBinding(BaseAppActivity target, View source) {
        this.target = target;

        target.mStatusLayout = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseAppActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mStatusLayout = null;
    }
}
