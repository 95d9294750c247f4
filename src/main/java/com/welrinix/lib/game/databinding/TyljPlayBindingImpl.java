/*
 * Builds the view holder for one play screen. The public constructor walks the inflated tree once
 * with mapBindings, finds the nine views listed by id, and hands them, cast to their widget types,
 * to TyljPlayBinding. The only variable, the view model, is stored and flags a rebind.
 * executeBindings then just clears the flags, so binding never changes the views after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel;
import com.welrinix.lib.game.widget.VoiceButton;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_fragment_tylj: maps its views into TyljPlayBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class TyljPlayBindingImpl extends TyljPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the nine ids take
        // slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fab_next, 1);
        sViewsWithIds.put(R.id.btn_previous, 2);
        sViewsWithIds.put(R.id.btn_play, 3);
        sViewsWithIds.put(R.id.layout_container, 4);
        sViewsWithIds.put(R.id.voice_button, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.tv_index, 8);
        sViewsWithIds.put(R.id.tv_count, 9);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public TyljPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers the root in slot 0 and the nine id slots; it must stay one more than
        // the highest slot in sViewsWithIds for the casts below to find their views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TyljPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[1]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[3]
            , (FrameLayout) bindings[4]
            , (VoiceButton) bindings[5]
            , (RichUnderLineTextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, one above the view model's 0x1; setting it from the
            // constructor schedules the first pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted. Any other id leaves the binding unchanged and
        // returns false, and a value of another type fails the cast.
        if (com.welrinix.lib.game.BR.viewModel == variableId) {
            setViewModel((TyljViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TyljViewModel value) {
        this.viewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Flags bit 0 and asks for a pass, but executeBindings reads no variable, so the views do
        // not change.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does here; hasPendingBindings then reports false
            // until the next set or invalidate.
            mDirtyFlags = 0;
        }
    }
}
