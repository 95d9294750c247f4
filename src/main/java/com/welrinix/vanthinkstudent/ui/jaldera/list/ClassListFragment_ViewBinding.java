/*
 * Connects the status layout, the RecyclerView and the swipe-refresh container of
 * ClassListFragment to their ids, on top of the bindings the base fragment binding sets up.
 * Construction runs the base binding first and then fills these three fields. Unbinding clears
 * them before delegating to the base unbind.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.list;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class ClassListFragment_ViewBinding extends BaseAppFragment_ViewBinding {
    public static ChangeQuickRedirect patchRedirect;
    private ClassListFragment fragment;

    @UiThread
    public ClassListFragment_ViewBinding(ClassListFragment fragment, View source) {
        super(fragment, source);
        this.fragment = fragment;

        // Each lookup throws if the id is absent or the view has the wrong type. Note that the
        // SwipeRefreshLayout is found under the status_content_view id.
        fragment.mStatusLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
        fragment.mRv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        fragment.mSwipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.status_content_view, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // When the patch redirect reports support for this method, it handles the call, and
        // neither these fields nor the base bindings are cleared here.
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 6126, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 6126, new Class[0], Void.TYPE);
            return;
        }
        ClassListFragment fragment = this.fragment;
        // Unbinding twice throws, because the fragment reference was nulled by the first call.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.mStatusLayout = null;
        fragment.mRv = null;
        fragment.mSwipeRefreshLayout = null;

        // The base bindings are released only after this class's own fields are cleared.
        super.unbind();
    }
}
