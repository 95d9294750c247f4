/*
 * Concrete binding for a layout whose root holds a content ConstraintLayout that includes
 * net_status_layout, plus five views found by id. The constructor maps eight slots, passes six
 * views to PlaceHolderBinding, adopts the included ViewStubBinding as a child and then
 * invalidates. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also
 * reach that child, and the first rebind after an invalidation calls setEnabled(false) on it.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.student.R;

public class StatusBarBindingImpl extends PlaceHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The eight slots are: 0 for the root, 1 for contentLayout, 2 for the included binding,
        // and 3 to 7 for the id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include lives inside the view at index 1, and its binding lands at index 2.
        sIncludes.setIncludes(1, new String[]{"net_status_layout"},
                new int[]{2},
                new int[]{R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_wifi, 3);
        sViewsWithIds.put(R.id.bar_container, 4);
        sViewsWithIds.put(R.id.status_bar, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(butterknife.R.id.title, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.welrinix.vanthinkstudent.databinding.ViewStubBinding mboundView1;

    public StatusBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StatusBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Zero local fields means onFieldChange never receives an id and returns false. The slot
        // order must match PlaceHolderBinding's parameters, with bindings[6], the back view,
        // first.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welrinix.vanthinkstudent.databinding.ViewStubBinding) bindings[2];
        // Registering the child makes this binding its container, so the child's rebind requests
        // go through this binding.
        setContainedBinding(this.mboundView1);
        // contentLayout is the view at index 1 that hosts the include. Its tag is cleared
        // like the root's.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing under the lock lets a change raised during the pass set
            // flags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction, only invalidateAll sets 0x1, so the child is disabled on the pass
        // that follows construction or an explicit invalidation. Later passes with no flag set
        // skip this step.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView1.setEnabled(false);
        }
        com.welrinix.vanthinkstudent.databinding.ViewStubBinding.executeBindingsOn(this.mboundView1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This keeps the child observing with the same lifecycle owner as this binding.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }
}
