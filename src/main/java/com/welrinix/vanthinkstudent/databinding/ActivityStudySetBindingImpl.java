/*
 * Builds the study set screen binding. mapBindings fills a four-slot array, with the root in slot
 * 0 and the three views from the id table in slots 1 to 3. The private constructor casts them for
 * the base class, clears the root's tag and calls invalidateAll to schedule a first pass. With no
 * variables or observed fields, executeBindings has nothing to update and only clears the dirty
 * flag.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welrinix.lib.core.widget.StatusLayout;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_study_set: maps its views into ActivityStudySetBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class ActivityStudySetBindingImpl extends ActivityStudySetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.status_layout, 3);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public ActivityStudySetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one more than the highest slot in the id table, 3, so every listed id fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityStudySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts expect a RecyclerView, SwipeRefreshLayout and StatusLayout at those ids. A
        // different view type there throws ClassCastException here.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            , (StatusLayout) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings runs, because invalidateAll
            // sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id returns false, since no variables are declared.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
