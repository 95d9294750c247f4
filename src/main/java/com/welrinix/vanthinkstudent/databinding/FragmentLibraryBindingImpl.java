/*
 * Binds the library layout. mapBindings collects eleven views by id into a 12-slot array, the
 * private constructor casts them into the parent's fields in slot order, and then a rebind is
 * marked. There are no variables or includes, so the dirty flag goes from 0x1 back to 0 on each
 * pass.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.student.widget.RefreshLayout;
import com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar;

import com.welrinix.student.R;

/**
 * Binding for layout/fragment_library: maps its views into RefreshRecyclerBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class FragmentLibraryBindingImpl extends RefreshRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts in this layout.
        sIncludes = null;
        // Slots 1 to 11 follow the constructor's cast order. The four lists take slots 6 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.placeholder_status_bar, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.list_one, 6);
        sViewsWithIds.put(R.id.list_two, 7);
        sViewsWithIds.put(R.id.list_three, 8);
        sViewsWithIds.put(R.id.list_four, 9);
        sViewsWithIds.put(R.id.footer_text, 10);
        sViewsWithIds.put(R.id.footer_container, 11);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public FragmentLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = the root at slot 0 plus eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 to 9 are all RecyclerViews, so a swap would compile. Only this order keeps
        // list_one through list_four in the right fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (PlaceHolderStatusBar) bindings[4]
            , (RefreshLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit means a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Without an include, the flag is the only pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as not set, since nothing is stored.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass. No view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
