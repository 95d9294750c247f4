/*
 * Connects a balloon game layout's views to typed fields. The public constructor has mapBindings
 * walk the root view into a 22-slot array using the static id-to-slot table. The private
 * constructor then casts each slot and hands it to the superclass. With no bound variables or
 * observed fields, the dirty-flag cycle only sets and clears bit 0x1, and executeBindings writes
 * no view properties.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.R;

public class BalloonGameBinding extends BalloonGameBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps each view id to its index in the bindings array. Index 0 holds the root
        // ConstraintLayout, so ids fill slots 1 to 21.
        sViewsWithIds.put(R.id.iv_cloud3, 1);
        sViewsWithIds.put(R.id.iv_cloud1, 2);
        sViewsWithIds.put(R.id.iv_cloud2, 3);
        sViewsWithIds.put(R.id.tv_explain, 4);
        sViewsWithIds.put(R.id.iv_balloon_colour_left, 5);
        sViewsWithIds.put(R.id.iv_balloon_colour_right, 6);
        sViewsWithIds.put(R.id.iv_balloon_gray_left, 7);
        sViewsWithIds.put(R.id.iv_balloon_gray_right, 8);
        sViewsWithIds.put(R.id.space_left, 9);
        sViewsWithIds.put(R.id.space_right, 10);
        sViewsWithIds.put(R.id.tv_word, 11);
        sViewsWithIds.put(R.id.tv_user_answer_wrong, 12);
        sViewsWithIds.put(R.id.tv_right_answer_hint, 13);
        sViewsWithIds.put(R.id.iv_right_answer, 14);
        sViewsWithIds.put(R.id.tv_anim_center, 15);
        sViewsWithIds.put(R.id.iv_dino_answer_right, 16);
        sViewsWithIds.put(R.id.iv_dino_explosion, 17);
        sViewsWithIds.put(R.id.iv_again, 18);
        sViewsWithIds.put(R.id.iv_grass, 19);
        sViewsWithIds.put(R.id.randomLayout, 20);
        sViewsWithIds.put(R.id.ib_next, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public BalloonGameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 must stay one more than the largest slot in sViewsWithIds, so mapping a new id
        // means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BalloonGameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which matches the empty
        // switch in onFieldChange. Arguments follow the superclass parameter order, not slot
        // order: the ImageButton from slot 21 comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (com.welrinix.lib.game.widget.yy.YYFcRandomLayout) bindings[20]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the layout dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here. Assigning rather than OR-ing resets the whole set to
                // that one bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due, including the -1L held from field
            // initialisation until the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set while storing nothing, since this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
