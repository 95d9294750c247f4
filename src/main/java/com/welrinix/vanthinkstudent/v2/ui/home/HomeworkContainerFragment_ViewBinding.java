/*
 * Binds HomeworkContainerFragment's tab layout and pager from its root view, and clears both on
 * unbind.
 */
package com.welrinix.vanthinkstudent.v2.ui.home;

import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.base.BaseAppFragment_ViewBinding;

@SuppressWarnings("all")
public class HomeworkContainerFragment_ViewBinding extends BaseAppFragment_ViewBinding {
    private HomeworkContainerFragment target;

    @UiThread
    public HomeworkContainerFragment_ViewBinding(HomeworkContainerFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type.
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTab'",
                TabLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'",
                ViewPager.class);
    }

    @Override
    public void unbind() {
        HomeworkContainerFragment target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTab = null;
        target.mVp = null;

        super.unbind();
    }
}
