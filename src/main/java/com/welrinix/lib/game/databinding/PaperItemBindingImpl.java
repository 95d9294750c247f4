/*
 * Builds the paper activity binding. mapBindings locates eleven views by id, and the constructor
 * casts them in slot order into the superclass fields and schedules a pass. setViewModel stores
 * the model, marks bit 0 and asks for a rebind. That pass writes to no view and only clears the
 * flags, so storing a view model changes nothing on screen.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.welrinix.lib.core.widget.HackViewPager;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.ui.paper.PaperItemViewModel;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_activity_paper: maps its views into PaperItemBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class PaperItemBindingImpl extends PaperItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers 1 to 11 are array slots, with slot 0 kept for the layout root. Each number must
        // match the index the constructor casts from below.
        sViewsWithIds.put(R.id.root_frame, 1);
        sViewsWithIds.put(R.id.left_icon, 2);
        sViewsWithIds.put(R.id.right_icon, 3);
        sViewsWithIds.put(R.id.back_icon, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.bottom_bar, 7);
        sViewsWithIds.put(R.id.count_text, 8);
        sViewsWithIds.put(R.id.status_layout, 9);
        sViewsWithIds.put(R.id.content_frame, 10);
        sViewsWithIds.put(R.id.pager, 11);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public PaperItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root and eleven ids. An id added above needs this count raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PaperItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast type must match the view the layout declares at that id; a mismatch throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (Toolbar) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (StatusLayout) bindings[9]
            , (FrameLayout) bindings[10]
            , (HackViewPager) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the full-rebind bit here, since bit 0 belongs to viewModel.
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
        // No id is accepted, viewModel's included, so the model arrives only through setViewModel.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaperItemViewModel value) {
        this.viewModel = value;
        synchronized(this) {
            // Marks the viewModel bit. The rebind it triggers only clears the flags.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit at once, including the full-rebind bit set in the constructor.
            mDirtyFlags = 0;
        }
    }
}
