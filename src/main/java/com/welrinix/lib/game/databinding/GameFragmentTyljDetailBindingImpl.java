/*
 * Builds the binding for a layout whose only mapped child is a RecyclerView. The public
 * constructor asks mapBindings for a two-slot array. The private constructor passes slot 1 to the
 * base class, clears the tag on the root in slot 0, sets the root tag and then calls
 * invalidateAll. No variable id is accepted, and executeBindings writes to no view, so a rebind
 * only clears the dirty flag.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_fragment_tylj_detail: maps its views into GameFragmentTyljDetailBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class GameFragmentTyljDetailBindingImpl extends GameFragmentTyljDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the index the private constructor casts to RecyclerView; slot 0 is the root,
        // which is why mapBindings is asked for two slots.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public GameFragmentTyljDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GameFragmentTyljDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the base fields are set, so the first scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs; with no variable bits, 0x1 is the only flag this
            // binding ever sets.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is rejected, so this returns false for any input and stores nothing.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no view to update, so clearing the flag under the lock is all a rebind
            // does; after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
