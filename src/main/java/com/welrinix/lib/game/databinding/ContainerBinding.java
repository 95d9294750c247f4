/*
 * Binds a layout whose LinearLayout root wraps one FrameLayout with the container id; no view
 * depends on a variable, so binding amounts to tracking and clearing a dirty mask. The constructor
 * maps two view slots, passes the frame to the FrameItemBinding base and queues the first rebind
 * through invalidateAll. setVariable accepts only the viewModel id, whose setter stores nothing.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.ui.homework.HomeworkPlayViewModel;

public class ContainerBinding extends FrameItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container view fills slot 1 and the root fills slot 0, hence the slot count of 2
        // passed to mapBindings.
        sViewsWithIds.put(GameIds.container, 1);
    }
    // views
    @NonNull
    private final LinearLayout containerLayout;

    public ContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        // setRootTag attaches this binding to root once the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial mask rather than ORing into it, so after
                // construction exactly bit 0x2 is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns the variable is not part of this
        // layout.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((HomeworkPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The view model is not bound to any view of this layout.
    public void setViewModel(@Nullable HomeworkPlayViewModel viewModel) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((HomeworkPlayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(HomeworkPlayViewModel viewModel, int fieldId) {
        // Only a whole-object change (_all) sets bit 0x1 and returns true to request a rebind;
        // single-property changes return false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole binding pass; hasPendingBindings returns false
            // afterwards until a flag is set again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
