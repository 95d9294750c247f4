/*
 * Binds the activity's tab bar and view pager fields to their views and clears them on unbind, on
 * top of the base activity binding. The one-argument constructor uses the window's decor view as
 * the root to search. unbind nulls this class's fields before calling super.unbind, and a second
 * unbind throws.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.detail.rank;

import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class ClassRankingActivity_ViewBinding extends BaseActivity_ViewBinding {
    public static ChangeQuickRedirect patchRedirect;
    private ClassRankingActivity target;

    @UiThread
    public ClassRankingActivity_ViewBinding(ClassRankingActivity target) {
        // The decor view is the root of the whole window, so the search finds ids anywhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassRankingActivity_ViewBinding(ClassRankingActivity target, View source) {
        super(target, source);
        this.target = target;
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
        // The pager field comes from hack_vp; findRequiredViewAsType throws if that id is missing
        // or the view is not a ViewPager.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.hack_vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 6087, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 6087, new Class[0], Void.TYPE);
            return;
        }
        ClassRankingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else {
            this.target = null;
            target.mTab = null;
            target.mViewPager = null;
            super.unbind();
        }
    }
}
