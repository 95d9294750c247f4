/*
 * Binds the class-rank item layout. mapBindings finds four views by id, the private constructor
 * hands them to the parent in slot order, and then a rebind is marked. Because there are no
 * variables or includes, the dirty flag is only 0x1 or 0, and a bind pass just clears it.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.student.widget.RefreshLayout;

import com.welrinix.student.R;

/**
 * Binding for layout/fragment_class_rank_item: maps its views into FragmentClassRankItemBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class FragmentClassRankItemBindingImpl extends AbstractRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the constructor's cast order below. Slot 0 is the root.
        sViewsWithIds.put(R.id.mine_container, 1);
        sViewsWithIds.put(R.id.rank_empty, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public FragmentClassRankItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers the root at slot 0 and the four mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentClassRankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two RecyclerViews arrive from slots 1 and 4. Swapping them would still compile, so the
        // slot order must match the parent's parameters.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[2]
            , (RefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x1 and schedules the first pass.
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
            // Only this binding's flag is checked, because there is no included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, since nothing can be stored.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work in the pass is resetting the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
