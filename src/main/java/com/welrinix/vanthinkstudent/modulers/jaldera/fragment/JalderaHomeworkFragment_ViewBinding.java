/*
 * Connects the fragment's TabLayout and ViewPager fields to views in its layout, then lets them be
 * released. The constructor must run on the UI thread once the layout has been inflated, and
 * unbind can run only once.
 */
package com.welrinix.vanthinkstudent.modulers.jaldera.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class JalderaHomeworkFragment_ViewBinding implements Unbinder {
    private JalderaHomeworkFragment target;

    @UiThread
    public JalderaHomeworkFragment_ViewBinding(JalderaHomeworkFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the ID is absent or its view is not of the
        // requested class, rather than leaving a null field.
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.hack_vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JalderaHomeworkFragment target = this.target;
        // A second unbind is rejected, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTab = null;
        target.mViewPager = null;
    }
}
