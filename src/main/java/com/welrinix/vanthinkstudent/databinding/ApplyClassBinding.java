/*
 * Wires a form layout to the data binding runtime. The layout has a root ConstraintLayout, an
 * included title bar binding, an EditText, a CornerTextView and a TextView. On the first bind it
 * gives the title bar a fixed Chinese title. Dirty bit 0x2 means a full rebind and bit 0x1 means
 * the title bar binding changed. Invalidation, pending checks, the lifecycle owner and binding
 * execution are all passed on to the included title bar.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ApplyClassBinding extends InputFormBinding {

    /**
     * Slot 0, the root, holds one include: the include_title_bar layout, whose binding ends up in
     * slot 1 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0,
                new String[]{"include_title_bar"},
                new int[]{1},
                new int[]{com.welrinix.student.R.layout.include_title_bar});
        // Maps view ids to slots 2 to 4 of the five-slot array that the private constructor
        // unpacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.student.R.id.help, 2);
        sViewsWithIds.put(com.welrinix.student.R.id.class_code, 3);
        sViewsWithIds.put(com.welrinix.student.R.id.confirm, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ApplyClassBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ApplyClassBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 1 tells the runtime there is one observed field, the title bar binding, under local
        // id 0. The slots are passed in the order 1, 3, 4, 2 to match the superclass parameters.
        super(
                bindingComponent,
                root,
                1,
                (IncludeTitleBarBinding) bindings[1],
                (android.widget.EditText) bindings[3],
                (com.welrinix.student.widget.CornerTextView) bindings[4],
                (android.widget.TextView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first executeBindings sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, so a pending 0x1 is dropped in favour of the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title bar binding counted by the 1 passed to super.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarBinding((com.welrinix.vanthinkstudent.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarBinding(com.welrinix.vanthinkstudent.databinding.IncludeTitleBarBinding TitleBarBinding, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a change made during this pass marks the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind sets the title. A title bar change alone (0x1) gives 0x1 & 0x2 = 0
        // and skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            titleBar.setTitle("申请加入班级");
        }
        // Runs the include's pending bindings on every pass, whatever the flags are.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables: any id is reported as set and nothing is stored.
        return true;
    }

}
