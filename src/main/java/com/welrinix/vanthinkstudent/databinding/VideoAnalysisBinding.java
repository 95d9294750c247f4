/*
 * Maps an 11-slot layout whose root, slot 0, is a StatusLayout. The other slots hold a toolbar,
 * containers, a player view, image views and a placeholder view, all passed to the superclass
 * constructor. It accepts one variable, id 17, through setBean. setBean keeps nothing and marks
 * nothing, so executeBindings has nothing to apply and only clears the 0x2 full-rebind flag.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoAnalysisBinding extends ActivityVideoPlayerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 10; there are no includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.student.R.id.status_content_view, 1);
        sViewsWithIds.put(com.welrinix.student.R.id.playerView, 2);
        sViewsWithIds.put(com.welrinix.student.R.id.window, 3);
        sViewsWithIds.put(com.welrinix.student.R.id.status_bar_placeholder, 4);
        sViewsWithIds.put(com.welrinix.student.R.id.analysis_common_toolbar, 5);
        sViewsWithIds.put(com.welrinix.student.R.id.rotate_full, 6);
        sViewsWithIds.put(com.welrinix.student.R.id.rotate, 7);
        sViewsWithIds.put(com.welrinix.student.R.id.mask, 8);
        sViewsWithIds.put(com.welrinix.student.R.id.answer_container, 9);
        sViewsWithIds.put(com.welrinix.student.R.id.answer_content, 10);
    }

    /**
     * Holds every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public VideoAnalysisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers the root in slot 0 and the ten id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VideoAnalysisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: slot 5 is first and the root, slot
        // 0, is second to last. Changing a slot number means updating its index here too.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.welrinix.lib.core.widget.StatusLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // The root is the inherited statusLayout view, so there is no separate root field, and its
        // tag is cleared through that field.
        this.statusLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this code ever sets.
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
    /**
     * Stores nothing and sets no flag, so a bean passed in changes neither the views nor
     * hasPendingBindings.
     */
    public void setBean(@Nullable com.welrinix.lib.game.bean.ParseBean Bean) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock; no bit selects any work, so the pass ends
        // here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 17 is routed to setBean, and a value of the wrong type fails the cast. Any other id
        // returns false.
        if (17 == variableId) {
            setBean((com.welrinix.lib.game.bean.ParseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
