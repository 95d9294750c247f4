/*
 * Binds the homework-list layout. mapBindings finds eight views by id into a 9-slot array, the
 * private constructor casts them into the parent's fields in slot order, and then a full rebind is
 * marked. With no variables or includes, the dirty flag is only 0x1 or 0, and a bind pass just
 * clears it.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.student.widget.RefreshLayout;

import com.welrinix.student.R;

/**
 * Binding for layout/fragment_homework_list: maps its views into RefreshListBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class FragmentHomeworkListBinding extends RefreshListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there is no include slot to reserve.
        sIncludes = null;
        // Slots 1 to 8 match the cast order in the private constructor. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.empty_text, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.list_view, 5);
        sViewsWithIds.put(R.id.second_list_view, 6);
        sViewsWithIds.put(R.id.action_text, 7);
        sViewsWithIds.put(R.id.bottom_container, 8);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public FragmentHomeworkListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = the root plus eight mapped ids. A mapped id that is missing from the inflated layout
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentHomeworkListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four TextViews and two RecyclerViews share types with their neighbours, so only the slot
        // order keeps each field on the right view.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use. Any nonzero value means a pass is waiting.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no include, so the flag alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, since this binding stores no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no bindings to apply, so it only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
