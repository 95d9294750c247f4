/*
 * Concrete binding for a layout with no data variables. It maps eighteen views found by id onto
 * the YyRecordBinding fields and keeps a single dirty flag. Inflation calls the public
 * constructor, where mapBindings fills a 19-slot array: slot 0 holds the root ConstraintLayout and
 * slots 1 to 18 follow the id table. Those slots are then passed to the superclass. Because no
 * expressions are bound, a binding pass only clears the flag.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.widget.yy.AudioView;

public class GameLayoutBindingImpl extends YyRecordBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and mapBindings stores the view
     * carrying that id at that index. These numbers must therefore agree with the indices cast in
     * the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.center, 1);
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.top_area, 2);
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.support, 3);
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.audio, 4);
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.top_rv, 5);
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.answer_area, 6);
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.answer, 7);
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.explain, 8);
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.bottom_area, 9);
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.hint, 10);
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.rv, 11);
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.right, 12);
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.error_area, 13);
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.right_answer, 14);
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.reference, 15);
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.error, 16);
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.game_count, 17);
        sViewsWithIds.put(com.welrinix.lib.game.GameIds.ib_next, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: one slot for the root plus the eighteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private GameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // argument is slot 7, the view with id answer, cast to TextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (AudioView) bindings[4]
            , (ConstraintLayout) bindings[9]
            , (Guideline) bindings[1]
            , (ImageView) bindings[16]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (ImageView) bindings[10]
            , (ImageButton) bindings[18]
            , (View) bindings[15]
            , (ImageView) bindings[12]
            , (TextView) bindings[14]
            , (RecyclerView) bindings[11]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapBindings has collected the views.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock because binding state may be touched from more than
        // one thread. 0x1L is the only bit this binding uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including the all-ones starting value.
     */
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
     * No variables are declared for this layout, so nothing is stored and the result is true for
     * any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, since the local field count passed up is 0, so no
     * change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing bound, a pass only resets the flag, after which hasPendingBindings returns
     * false.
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
