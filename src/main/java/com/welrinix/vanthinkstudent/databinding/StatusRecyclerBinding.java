/*
 * Ties the test-paper report layout to a RecyclerView found by id and to two included layouts, and
 * keeps those included bindings in step with this one. The constructor maps the slots, registers
 * both children as contained, and schedules a first bind. Afterwards invalidateAll,
 * setLifecycleOwner and executeBindings are forwarded to both children. hasPendingBindings is true
 * if this binding or either child has work. There are no variables or observed fields at this
 * level.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_test_paper_report: maps its views into RecyclerStatusBinding by their ids and binds its included layouts. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class StatusRecyclerBinding extends RecyclerStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 puts both includes under the root. They fill slots 1 and 3, leaving slot 2 for
        // the RecyclerView mapped by id. The table size of 4 matches the slot count passed to
        // mapBindings.
        sIncludes.setIncludes(0,
            new String[] {"net_status_layout", "include_status_title_bar"},
            new int[] {1, 3},
            new int[] {R.layout.net_status_layout, R.layout.include_status_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public StatusRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StatusRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewStubBinding) bindings[1]
            , (RecyclerView) bindings[2]
            , (TitleStatusBinding) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Links both included bindings to this one as their container before the first
        // invalidateAll reaches them.
        setContainedBinding(this.statusContainer);
        setContainedBinding(this.includedFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        statusContainer.invalidateAll();
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags are clear, so a child with pending work
        // still makes the parent report work.
        if (statusContainer.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusContainer.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs both children after clearing the parent's flags, so one rebind settles the whole
        // report layout.
        executeBindingsOn(statusContainer);
        executeBindingsOn(includedFooter);
    }
}
