/*
 * Wraps game_fragment_sp_item and passes its three views with ids to SpModelBinding. setPosition
 * stores the position in the base class field and marks bit 0x1. executeBindings never reads that
 * field, so neither a position change nor the full rebind (bit 0x2) changes any view. A pass only
 * clears the flags that hasPendingBindings reports.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.lib.game.widget.TyxtNumTextView;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_fragment_sp_item: maps its views into SpModelBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class SpModelBindingImpl extends SpModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must follow the order of the casts in the private constructor, and slot 0
        // is the root.
        sViewsWithIds.put(R.id.first, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.sentence_name, 3);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public SpModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus first, recycler_view and sentence_name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SpModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots, so onFieldChange never receives a call that matters.
        super(bindingComponent, root, 0
            , (TyxtNumTextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit here is 0x2 because 0x1 belongs to position.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true after construction, invalidateAll or setPosition, until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The position is only settable through setPosition, so binding by id returns false for
        // every id.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer value) {
        // Null is stored as is. For example, setPosition(3) sets flags to 0x1 (or 0x3 if a full
        // rebind is still pending), and the next pass clears them.
        this.position = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This only schedules a pass; no view is written from the position.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are dropped together because neither one drives a view update.
            mDirtyFlags = 0;
        }
    }
}
