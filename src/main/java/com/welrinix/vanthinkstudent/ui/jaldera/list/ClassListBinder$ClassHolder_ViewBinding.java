/*
 * Wires the three count, name and number text views of a class list row into a
 * ClassListBinder.ClassHolder, and clears them again on unbind. The constructor fills the holder's
 * fields from the row view, and unbind releases both the holder and those fields.
 */
package com.welrinix.vanthinkstudent.ui.jaldera.list;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;

public class ClassListBinder$ClassHolder_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    private ClassListBinder.ClassHolder holder;

    @UiThread
    public ClassListBinder$ClassHolder_ViewBinding(ClassListBinder.ClassHolder holder, View source) {
        this.holder = holder;

        // Each lookup throws if the id is missing from the row layout or the view is not a
        // TextView, so a layout mismatch fails when the holder is created rather than when it is
        // bound.
        holder.tvClassCount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.count, "field 'tvClassCount'", TextView.class);
        holder.tvClassName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.class_name, "field 'tvClassName'", TextView.class);
        holder.tvClassNo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.class_no, "field 'tvClassNo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When the patch redirect reports support for this method, the call goes to it and the
        // normal body below is skipped.
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 6100, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 6100, new Class[0], Void.TYPE);
            return;
        }
        ClassListBinder.ClassHolder holder = this.holder;
        // A second unbind finds the holder already null and throws instead of silently doing
        // nothing.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.tvClassCount = null;
        holder.tvClassName = null;
        holder.tvClassNo = null;
    }
}
