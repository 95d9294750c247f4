/*
 * Connects ClassHomeworkActivity's tab and pager fields to views in its layout, and clears them
 * again. The two-argument constructor looks up R.id.tab and R.id.hack_vp under the given root and
 * fails if either view is missing or has the wrong type. unbind may run only once: it nulls the
 * fields and then lets the base class release its own bindings.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.detail.homework;

import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class ClassHomeworkActivity_ViewBinding extends BaseActivity_ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This stays non-null while the views are bound. unbind clears it, so a second unbind throws.
     */
    private ClassHomeworkActivity target;

    @UiThread
    public ClassHomeworkActivity_ViewBinding(ClassHomeworkActivity target) {
        // The window's decor view serves as the root for finding the layout's views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassHomeworkActivity_ViewBinding(ClassHomeworkActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.hack_vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6029, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6029, new Class[0], void.class);
            return;
        }
        ClassHomeworkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTab = null;
        target.mViewPager = null;

        super.unbind();
    }
}
