/*
 * Concrete status binding whose root FrameLayout directly includes an error layout and a loading
 * layout, with both bindings handed to CompositeBinding. A change reported by either sets a dirty
 * bit, and executeBindings clears the bits and runs both included bindings' pending work.
 * invalidateAll, pending checks and the lifecycle owner are forwarded to both.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.BR;

public class ReportStatusBinding extends com.welrinix.lib.game.databinding.CompositeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are three slots: the root in slot 0, and the two layouts included inside it in
        // slots 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"yy_status_error", "yy_status_loading"},
                new int[]{1, 2},
                new int[]{com.welrinix.lib.game.R.layout.yy_status_error, com.welrinix.lib.game.R.layout.yy_status_loading});
        // No view is located by id alone; each needed view comes from the root or the includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /* flag mapping
        flag 0 (0x1L): statusError
        flag 1 (0x2L): statusLoading
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1;

    public ReportStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReportStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches ids 0 and 1, dispatched in onFieldChange.
        super(bindingComponent, root, 2
                , (com.welrinix.lib.game.databinding.StatusErrorBinding) bindings[1]
                , (com.welrinix.lib.game.databinding.LoadingBinding) bindings[2]
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the mapping tag on the root layout, tags the root with this binding, then
        // schedules the first full bind.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Starting from -1, with all bits set, the constructor's call narrows the flags to 0x4
            // alone.
            mDirtyFlags = 0x4L;
        }
        statusError.invalidateAll();
        statusLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if any own bit is set or either included binding still has work; for example,
        // flags of 0 with statusLoading pending still return true.
        if (statusError.hasPendingBindings()) {
            return true;
        }
        if (statusLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the error binding and id 1 the loading binding; unknown ids fall through to
        // false.
        switch (localFieldId) {
            case 0:
                return onStatusErrorChanged((com.welrinix.lib.game.databinding.StatusErrorBinding) object, fieldId);
            case 1:
                return onStatusLoadingChanged((com.welrinix.lib.game.databinding.LoadingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onStatusErrorChanged(com.welrinix.lib.game.databinding.StatusErrorBinding statusError, int fieldId) {
        // Only a whole-object change marks the bit and returns true; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusLoadingChanged(com.welrinix.lib.game.databinding.LoadingBinding statusLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the included bindings run, so a change reported meanwhile sets a bit
            // again for the next pass.
            mDirtyFlags = 0;
        }

        executeBindingsOn(statusError);
        executeBindingsOn(statusLoading);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so their observers follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.statusError.setLifecycleOwner(lifecycleOwner);
        this.statusLoading.setLifecycleOwner(lifecycleOwner);
    }
}
