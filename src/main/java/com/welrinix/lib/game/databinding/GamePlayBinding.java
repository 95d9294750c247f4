/*
 * Gives the player screen's binding class its views and nothing more: the constructor maps the
 * root plus thirteen views found by id into a fixed-size array and hands them to the superclass in
 * the order it expects. The layout declares no variables and observes nothing, so the dirty flag
 * only records whether a bind is still pending, and executeBindings just clears it.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.GameIds;

public class GamePlayBinding extends PlayerScreenBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootFrame;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array built by mapBindings; slot 0 is left for the root
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GameIds.status_layout, 1);
        sViewsWithIds.put(GameIds.status_content_view, 2);
        sViewsWithIds.put(GameIds.playerView, 3);
        sViewsWithIds.put(GameIds.window, 4);
        sViewsWithIds.put(GameIds.status_bar_placeholder, 5);
        sViewsWithIds.put(GameIds.common_toolbar, 6);
        sViewsWithIds.put(GameIds.rotate_full, 7);
        sViewsWithIds.put(GameIds.rotate, 8);
        sViewsWithIds.put(GameIds.mask, 9);
        sViewsWithIds.put(GameIds.answer_container, 10);
        sViewsWithIds.put(GameIds.answer_content, 11);
        sViewsWithIds.put(GameIds.back_container, 12);
        sViewsWithIds.put(GameIds.back, 13);
    }

    public GamePlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 and the id'd views at 1 through 13, so adding a view needs a new
        // entry above and a larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private GamePlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[10]
                , (FrameLayout) bindings[11]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[12]
                , (Toolbar) bindings[6]
                , (ConstraintLayout) bindings[9]
                , (PlayerView) bindings[3]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (View) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (StatusLayout) bindings[1]
                , (ConstraintLayout) bindings[4]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag bit; hasPendingBindings returns true until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored, and the call reports success for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
