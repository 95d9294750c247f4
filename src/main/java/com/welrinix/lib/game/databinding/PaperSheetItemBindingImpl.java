/*
 * Binds one answer-sheet row. The views are mapped once from the inflated layout. setItem stores
 * the item, sets dirty bit 0x1 and requests a rebind, and executeBindings later copies the item's
 * testbank name into the title view. mDirtyFlags is the state the setter and executeBindings
 * share. Every access to it holds the binding's own lock, and executeBindings reads and clears it
 * in one locked block, so a bit set after that block is left for the next pass.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.paper.PaperExerciseBean;

/**
 * Binding for layout/game_item_paper_sheet: the title (slot 1) shows the name of the item's
 * testbank; the count and the grid are found by id.
 */
public class PaperSheetItemBindingImpl extends PaperSheetItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The second value is the slot in the bindings array that mapBindings fills. Slots 2 and 3
        // are cast to the count view and the grid passed to the superclass, slot 1 is the title
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.count_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @NonNull
    private final TextView mboundView1;

    // 0x1 item, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public PaperSheetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, the title and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PaperSheetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // The title has no id in sViewsWithIds, so it is taken from its binding slot, and its tag
        // is cleared once the view is held.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first executeBindings writes the title even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of ORing them; 0x2 alone is enough because the only
            // binding check includes it.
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
        // Only the item variable exists here; any other id returns false so the caller knows it
        // was not taken.
        if (BR.item == variableId) {
            setItem((PaperExerciseBean.PaperItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PaperExerciseBean.PaperItemBean item) {
        this.mItem = item;
        synchronized(this) {
            // ORs in bit 0x1 so that a full-rebind request already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable object is registered and nothing can report
        // a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaperExerciseBean.PaperItemBean item = mItem;
        String itemTestbankName = null;

        // Mask 0x3 is item or full rebind, so both a new item and invalidateAll rewrite the title.
        // For example, flags 0x1 pass the test and flags 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.testbank.name
            if (item != null && item.testbank != null) {
                itemTestbankName = item.testbank.name;
            }
            // With no item or no testbank the name stays null, and the title is set from null.
            TextViewBindingAdapter.setText(this.mboundView1, itemTestbankName);
        }
    }
}
