/*
 * Binds HomeFragment's recycler view, status layout and swipe-refresh layout from the inflated
 * root, and clears them again in unbind. The fragment reference marks the binding as live. unbind
 * nulls it first, so a second call throws.
 */
package com.welrinix.vanthinkstudent.ui.home;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import butterknife.internal.Utils;

public class HomeFragment_ViewBinding extends BaseAppFragment_ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    private HomeFragment fragment;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment fragment, View source) {
        super(fragment, source);
        this.fragment = fragment;

        // Each lookup throws if the id is missing or the view has another type. In particular, the
        // status content view must be a SwipeRefreshLayout.
        fragment.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        fragment.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
        fragment.mSr = Utils.findRequiredViewAsType(source, R.id.status_content_view, "field 'mSr'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // If a replacement implementation is registered in changeQuickRedirect, PatchProxy runs it
        // instead of the body below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4999, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4999, new Class[0], Void.TYPE);
        } else {
            HomeFragment target = this.fragment;
            // A null fragment means unbind already ran, and clearing twice is treated as an error.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.fragment = null;

            target.mRv = null;
            target.mStatusLayout = null;
            target.mSr = null;

            // The base binding is released only after this class has nulled its own fields.
            super.unbind();
        }
    }
}
