/*
 * Binds the answer-preview item. Its own layout has nothing to evaluate, so each call on it is
 * passed on to the option binding included in slot 2. The constructor's invalidateAll turns the -1
 * start value into the single bit 0x1. executeBindings clears that bit and then runs the include's
 * pending bindings. hasPendingBindings stays true while this binding or the include still has
 * work.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_item_wk_answer_preview: maps its views into WkOptionBinding by their ids and binds its included layouts. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class GameItemWkAnswerPreviewBinding extends WkOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has three slots: 0 for the root, 1 for view_root, and 2 for the binding of the
        // option layout included directly in the root (index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"game_item_wk_answer_option"},
            new int[] {2},
            new int[] {R.layout.game_item_wk_answer_option});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_root, 1);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public GameItemWkAnswerPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GameItemWkAnswerPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (OptionItemBinding) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, 0x1 is the full-rebind bit, and assigning it replaces the -1
            // start value.
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated in the same call, so a full refresh reaches its views as
        // well.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted: the result is always false, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(includedBinding);
    }
}
