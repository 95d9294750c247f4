/*
 * Wraps an inflated game_item_sp_img_detail view tree and binds no data into it. The static id
 * table tells mapBindings where each view with an id goes, and the private constructor passes
 * those views up to SpDetailBinding. The dirty-flag methods keep the usual cycle: request a
 * rebind, then execute it. There are no variables, so 0x1 is the full-rebind bit, and
 * executeBindings only clears it.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.welrinix.lib.game.widget.RoundCornerImageView;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_item_sp_img_detail: maps its views into SpDetailBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class SpDetailBindingImpl extends SpDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is its slot in the bindings array. Slots 1 and 2
        // must match the casts in the private constructor, and slot 0 always holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.iv_background, 2);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public SpDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SpDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundCornerImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // This runs after the super call has stored the views. The invalidateAll that follows
        // marks a full rebind, so the first pass clears the flags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so the -1L start value is replaced by the single
            // full-rebind bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction or invalidateAll until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, so this returns false for any id.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the locked writes in invalidateAll.
            // hasPendingBindings then sees either the set bit or 0, never a half-done update.
            mDirtyFlags = 0;
        }
    }
}
