/*
 * Holds the five views of a word book screen, found by id in one mapBindings walk and handed to
 * WordBookBinding as toolbar, icon, container, status layout and title. A view model can be stored
 * through setViewModel, but no pass reads it, so executeBindings only clears the dirty flags.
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
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.ui.wordbook.WordBookViewModel;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_activity_wordbook: maps its views into WordBookBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class WordBookBindingImpl extends WordBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the five ids take slots 1 to 5, so mapBindings needs 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.status_layout, 4);
        sViewsWithIds.put(R.id.title, 5);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public WordBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WordBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[3]
            , (StatusLayout) bindings[4]
            , (TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, above the view model's 0x1; the constructor's call
            // schedules the first pass.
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
        // Every id is reported as not set, including the view model's, so the view model reaches
        // this binding only through setViewModel.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WordBookViewModel value) {
        this.viewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The request leads to a pass that only clears the flags, so the views keep their state.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until the next set or
            // invalidate.
            mDirtyFlags = 0;
        }
    }
}
