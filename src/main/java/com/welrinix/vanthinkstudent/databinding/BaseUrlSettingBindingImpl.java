/*
 * Binds a settings screen whose root ConstraintLayout includes a title bar layout and a
 * network-status layout, plus a reset TextView and a RecyclerView found by id. The only value it
 * sets itself is a fixed title on the title bar, applied on a full rebind. The two included
 * bindings are invalidated, checked for pending work, given the lifecycle owner and executed
 * alongside this one. State is a bit mask guarded by synchronized(this): invalidateAll and field
 * changes set bits, and executeBindings takes and clears them in one step.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.student.R;

public class BaseUrlSettingBindingImpl extends ContainedListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: slot 0 is the root, and slots 1 and 2 are filled by inflating the
        // two included layouts inside it, matched by position across the three parallel arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar", "net_status_layout"},
            new int[] {1, 2},
            new int[] {R.layout.include_title_bar, R.layout.net_status_layout});
        // Views found only by id land in slots 3 and 4, which the constructor casts to the reset
        // TextView and the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reset, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout root;
    @Nullable
    private final ViewStubBinding netStatus;
    // pending-change bits: 0x1 title bar changed, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public BaseUrlSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BaseUrlSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange treats field 0 as the title
        // bar binding.
        super(bindingComponent, root, 1
            , (IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.netStatus = (ViewStubBinding) bindings[2];
        setContainedBinding(this.netStatus);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings applies the title even if nothing ever
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops bit 0x1, which is harmless because
                // executeBindings never tests that bit and always runs the included bindings.
                mDirtyFlags = 0x2L;
        }
        this.includedBar.invalidateAll();
        netStatus.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding does; only
     * the own-flag check runs under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBar.hasPendingBindings()) {
            return true;
        }
        if (netStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Both included bindings receive the same owner, so they observe the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBar.setLifecycleOwner(lifecycleOwner);
        netStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInputChanged((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true so the base class schedules a rebind; any other
     * field id is ignored and returns false.
     */
    private boolean onInputChanged(IncludeTitleBarBinding Input, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a change that arrives while bindings run
        // sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.includedBar.setTitle("修改baseUrl");
        }
        // The included bindings run on every pass, not only after a full rebind, so their own
        // pending changes are applied here too.
        executeBindingsOn(this.includedBar);
        executeBindingsOn(netStatus);
    }
}
