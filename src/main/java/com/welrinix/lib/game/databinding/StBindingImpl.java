/*
 * Wraps game_fragment_st and passes ten views to StBinding: a fab, three image buttons, a frame
 * layout, two StRecyclerView lists, two text views and a video analysis view. setViewModel stores
 * the view model and marks bit 0x1. executeBindings only clears the flags, so no view is filled
 * from the view model by this class. Bit 0x2 is the full-rebind bit written by invalidateAll.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.StRecyclerView;
import com.welrinix.lib.game.ui.game.play.st.StViewModel;
import com.welrinix.lib.game.widget.GameVideoAnalysis;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_fragment_st: maps its views into StBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class StBindingImpl extends StBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 follow the order of the constructor's casts, and slot 0 is the root.
        sViewsWithIds.put(R.id.fab_next, 1);
        sViewsWithIds.put(R.id.prev_button, 2);
        sViewsWithIds.put(R.id.next_button, 3);
        sViewsWithIds.put(R.id.play_button, 4);
        sViewsWithIds.put(R.id.frame_layout, 5);
        sViewsWithIds.put(R.id.rv_answer, 6);
        sViewsWithIds.put(R.id.rv_hint, 7);
        sViewsWithIds.put(R.id.tv_question, 8);
        sViewsWithIds.put(R.id.tv_answer, 9);
        sViewsWithIds.put(R.id.video_analysis, 10);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public StBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 4 are all ImageButton and slots 6 and 7 are both StRecyclerView, so the casts
        // would not catch a table that swaps those ids.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[1]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[4]
            , (FrameLayout) bindings[5]
            , (StRecyclerView) bindings[6]
            , (StRecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (GameVideoAnalysis) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 and not 0x1, because 0x1 is taken by the view model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true after construction, invalidateAll or setViewModel, until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model is only set through the typed setter; binding by id returns false for any
        // id.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StViewModel value) {
        // No observer is registered, so later changes inside the view model do not set any flag.
        this.stViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The pass this schedules only clears the 0x1 bit.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 observer slots, so there is never a field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are dropped without writing any view.
            mDirtyFlags = 0;
        }
    }
}
