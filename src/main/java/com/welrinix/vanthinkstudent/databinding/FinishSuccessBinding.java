/*
 * Binds the puzzle-result layout. mapBindings fills 13 slots from the root, the private
 * constructor casts them into the parent's twelve fields (slot 8 is the included loading layout,
 * playerControls), and then a full rebind is marked. With no variables, bit 0x1 is the only dirty
 * bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * playerControls, so the include follows this binding's state.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_get_puzzle: maps its views into PlayerFragmentBinding by their ids and binds its included layouts. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class FinishSuccessBinding extends PlayerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the root at 0, the include at 8, and views at 1 to 7 and 9 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include lives in the root at slot 0. Its tag name, slot 8 and layout resource sit at
        // matching array positions.
        sIncludes.setIncludes(0,
            new String[] {"net_status_loading"},
            new int[] {8},
            new int[] {R.layout.net_status_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.play_button, 2);
        sViewsWithIds.put(R.id.control_panel, 3);
        sViewsWithIds.put(R.id.progress_panel, 4);
        sViewsWithIds.put(R.id.cover_image, 5);
        sViewsWithIds.put(R.id.share_button, 6);
        sViewsWithIds.put(R.id.bottom_bar, 7);
        // The ids jump from slot 7 to slot 9 because slot 8 holds the include.
        sViewsWithIds.put(R.id.next_button, 9);
        sViewsWithIds.put(R.id.previous_button, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.title_text, 12);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public FinishSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FinishSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is cast to LoadingBinding and slot 11 to a plain View. The order must match the
        // parent's constructor parameters.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (LoadingBinding) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (View) bindings[11]
            , (TextView) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        // Makes this binding the container of playerControls, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.playerControls);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Done after the lock is released, so the include's own lock is never taken while this one
        // is held.
        playerControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include may be pending even when this binding's flags are 0.
        if (playerControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as not set, since this binding keeps no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner.
        playerControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared first, so a request made during the pass schedules another one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs playerControls' pending bindings within this pass.
        executeBindingsOn(playerControls);
    }
}
