/*
 * Looks up the 18 views of a game screen and hands 17 of them to the YYGameBinding superclass. It
 * declares no variables and observes nothing. The remaining methods keep the ViewDataBinding
 * contract: invalidateAll sets one dirty bit and requests a rebind, and executeBindings only
 * clears the flags, so hasPendingBindings turns false after the first pass.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.R;

public class YYGameBindingImpl extends YYGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout is found by id; index 0 is left for the root ConstraintLayout
        // taken below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bookrack, 1);
        sViewsWithIds.put(R.id.tv_explain, 2);
        sViewsWithIds.put(R.id.iv_magician, 3);
        sViewsWithIds.put(R.id.iv_desk, 4);
        sViewsWithIds.put(R.id.iv_pan, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.av_flask, 7);
        sViewsWithIds.put(R.id.iv_holder, 8);
        sViewsWithIds.put(R.id.iv_clear, 9);
        sViewsWithIds.put(R.id.iv_pron, 10);
        sViewsWithIds.put(R.id.iv_banner, 11);
        sViewsWithIds.put(R.id.tv_word, 12);
        sViewsWithIds.put(R.id.iv_right_answer, 13);
        sViewsWithIds.put(R.id.right_hint, 14);
        sViewsWithIds.put(R.id.random_layout, 15);
        sViewsWithIds.put(R.id.ib_next, 16);
        sViewsWithIds.put(R.id.game_count, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public YYGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at index 0 plus the 17 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private YYGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so updateRegistration is never used and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.welrinix.lib.game.widget.yy.AudioView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.welrinix.lib.game.widget.yy.RandomLayout2) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it stands for a full invalidation.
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
        // No variable is stored, and the method returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change notification is claimed.
        return false;
    }


    @Override
    protected void executeBindings() {
        // No views are written; clearing the flags is the whole pass and makes hasPendingBindings
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
