/*
 * Binds the tab layout and the view pager of HomeworkContainerFragment by id, and releases them in
 * unbind. A null fragment field marks the binding as already cleared, so a second unbind throws.
 */
package com.welrinix.vanthinkstudent.ui.home;

import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;

import butterknife.internal.Utils;

public class HomeworkContainerFragment_ViewBinding extends BaseAppFragment_ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private HomeworkContainerFragment fragment;

    @UiThread
    public HomeworkContainerFragment_ViewBinding(HomeworkContainerFragment fragment, View source) {
        super(fragment, source);
        this.fragment = fragment;
        // Both lookups are required: a missing id, or a view of another type, throws while
        // binding.
        fragment.mTab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTab'", TabLayout.class);
        fragment.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // If a replacement implementation is registered in changeQuickRedirect, PatchProxy runs it
        // instead of the body below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5034, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5034, new Class[0], Void.TYPE);
        } else {
            HomeworkContainerFragment target = this.fragment;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The fragment reference is dropped before its fields, so the binding counts as
            // released from this point on.
            this.fragment = null;
            target.mTab = null;
            target.mVp = null;
            // The base binding is released last, after this class has cleared the fields it set.
            super.unbind();
        }
    }
}
