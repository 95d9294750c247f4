/*
 * Fills the fragment's status layout, list and swipe-refresh fields from its view and clears them
 * on unbind. It extends the base fragment binding, so super handles the base class's own fields.
 * The constructor binds the base first and then these three fields; unbind nulls these three and
 * then calls super.unbind.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.detail.rank;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

public class ClassRankFragment_ViewBinding extends BaseAppFragment_ViewBinding {
    public static ChangeQuickRedirect patchRedirect;
    private ClassRankFragment target;

    @UiThread
    public ClassRankFragment_ViewBinding(ClassRankFragment target, View source) {
        super(target, source);
        this.target = target;
        target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        // The swipe-refresh field comes from the status_content_view id, which must be a
        // SwipeRefreshLayout in the layout.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.status_content_view, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 6081, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 6081, new Class[0], Void.TYPE);
            return;
        }
        ClassRankFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else {
            // Nulling target first makes a second unbind call throw rather than clear the fields
            // twice.
            this.target = null;
            target.mStatusLayout = null;
            target.mRv = null;
            target.mSwipeRefreshLayout = null;
            super.unbind();
        }
    }
}
