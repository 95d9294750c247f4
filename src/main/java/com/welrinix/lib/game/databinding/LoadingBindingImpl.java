/*
 * Concrete loading-screen binding that finds a ProgressBar and a TextView by id, treats the root
 * ConstraintLayout as layoutLoading, and binds no data. The public constructor asks mapBindings
 * for three slots and hands them to LoadingBinding in that class's parameter order. After
 * construction, only a one-bit dirty flag changes: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class LoadingBindingImpl extends LoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Uses slots 1 and 2, because slot 0 is reserved for the root, which mapBindings fills
        // itself.
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.loading, 1);
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.loading_text, 2);
    }

    public LoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself and is passed in as layoutLoading.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the root's tag now that mapBindings has read it. setRootTag then links this
        // binding to the root.
        this.layoutLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all flags with the single bit this binding uses and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * No variables are declared, so every id is reported as accepted and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, because there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
