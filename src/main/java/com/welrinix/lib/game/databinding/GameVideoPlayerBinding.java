/*
 * Inflation-time binding for a video-player screen: it finds a StatusLayout root and ten child
 * views by id and passes them to the superclass. No variables or observables are involved, so
 * binding reduces to setting and clearing one dirty bit.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welrinix.lib.core.widget.StatusLayout;

public class GameVideoPlayerBinding extends GameActivityWkPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Ten id-only views mapped to slots 1 to 10; slot 0 is the StatusLayout root.
        viewIds = new SparseIntArray();
        viewIds.put(com.welrinix.lib.game.R.id.status_content_view, 1);
        viewIds.put(com.welrinix.lib.game.R.id.playerView, 2);
        viewIds.put(com.welrinix.lib.game.R.id.window, 3);
        viewIds.put(com.welrinix.lib.game.R.id.status_bar_placeholder, 4);
        viewIds.put(com.welrinix.lib.game.R.id.common_toolbar, 5);
        viewIds.put(com.welrinix.lib.game.R.id.rotate_full, 6);
        viewIds.put(com.welrinix.lib.game.R.id.rotate, 7);
        viewIds.put(com.welrinix.lib.game.R.id.mask, 8);
        viewIds.put(com.welrinix.lib.game.R.id.answer_container, 9);
        viewIds.put(com.welrinix.lib.game.R.id.answer_content, 10);
    }

    private long mDirtyFlags = -1L;
    public GameVideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }
    private GameVideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so each index must
        // match the cast type; for example, the player is slot 2 and appears fifth.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (FrameLayout) bindings[10]
            , (Toolbar) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (PlayerView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (View) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (StatusLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            );
        // Only the root had a binding tag to clear, so none of the id-mapped views are touched
        // here.
        this.statusLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for a full rebind.
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true for any id and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the bit, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
