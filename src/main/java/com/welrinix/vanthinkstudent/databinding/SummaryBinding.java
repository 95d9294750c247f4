/*
 * Binds a summary layout for ListStatusBinding with two views mapped by id and two includes.
 * include_title_bar becomes titleBar and net_status_layout becomes netStatus, and both are
 * observed as local fields 0 and 1. The dirty flags use three bits: 0x1 for a titleBar change, 0x2
 * for a netStatus change and 0x4 for a full invalidate. executeBindings clears all the bits and
 * rebinds both children, title bar first. Invalidation, pending checks and the lifecycle owner
 * reach both children.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;

public class SummaryBinding extends ListStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are five slots: the root at 0, the includes at 1 and 2 and the id-mapped views at
        // 3 and 4. setIncludes pairs each layout name with its slot by position.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0,
                new String[] {"include_title_bar", "net_status_layout"},
                new int[] {1, 2},
                new int[] {R.layout.include_title_bar,
                        R.layout.net_status_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.summary, 3);
        VIEW_IDS.put(R.id.rv, 4);
    }
    // views
	@NonNull
	private final ConstraintLayout rootLayout;

    public SummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    private SummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. onFieldChange casts field 0 to
        // IncludeTitleBarBinding and field 1 to ViewStubBinding.
        super(bindingComponent, root, 2
            , (IncludeTitleBarBinding) bindings[1]
            , (ViewStubBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only bit 0x4, which drops any child-change bits that
                // were set. The next pass clears everything anyway.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        netStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // titleBar is checked before netStatus, and pending work in either makes the result true.
        if (titleBar.hasPendingBindings()) {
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
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        netStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // onSummaryChanged receives the change notices from titleBar, which is local field
                // 0.
                return onSummaryChanged((IncludeTitleBarBinding) object, fieldId);
            case 1 :
                return onNetStatusChanged((ViewStubBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSummaryChanged(IncludeTitleBarBinding Summary, int fieldId) {
        switch (fieldId) {
            // For example, when titleBar reports fieldId 0, the flags go from 0 to 0x1 and true is
            // returned, which asks for a rebind. Any other fieldId returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNetStatusChanged(ViewStubBinding NetStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Same pattern for netStatus with bit 0x2. If both children report before a
                    // pass, the flags hold 0x3.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because no view here depends on them. The
            // children are then rebound in a fixed order, titleBar before netStatus.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(netStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
