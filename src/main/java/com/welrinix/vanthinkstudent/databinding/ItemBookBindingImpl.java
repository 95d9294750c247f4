/*
 * Fills a book item row from a BookBillBean. The constructor finds the six id views, passes them
 * up in ItemBookBinding's parameter order and calls invalidateAll. setItem, or setVariable with id
 * 45, stores the bean and sets bit 0x1. On the next pass executeBindings takes and clears the
 * flags under the lock. If either bit is set and an item is present, it loads the cover and writes
 * the title, progress bar and check box.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.welrinix.student.widget.CornerTextView;

import com.welrinix.student.R;

/**
 * Binding for layout/item_book: maps its views into ItemBookBinding by their ids and shows the item's
 * cover, title, activation progress and check mark.
 */
public class ItemBookBindingImpl extends ItemBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 6, and slot 0 is the root view, so mapBindings is asked for seven
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_image, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.cb_add, 4);
        sViewsWithIds.put(R.id.status_text, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public ItemBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot. For example, slot 4 holds cb_add and goes to the CheckBox
        // parameter.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (CheckBox) bindings[4]
            , (CornerTextView) bindings[5]
            , (ProgressBar) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full rebind and bit 0x1 is a new item. Both fall inside the 0x3
                // mask, so either one triggers the same redraw.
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
        if (45 == variableId) {
            setItem((com.welrinix.vanthinkstudent.bean.library.BookBillBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welrinix.vanthinkstudent.bean.library.BookBillBean value) {
        this.mItem = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are cleared inside the lock, so a setItem that arrives during the pass
            // sets a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.vanthinkstudent.bean.library.BookBillBean item = mItem;
        // The item's cover, title, activation bar and check mark; a full rebind or a new item redraws them.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // A null item skips every view, so the row keeps whatever the previous item drew.
            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.coverImage, item.imgUrl, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, item.name);
            // Boolean.TRUE.equals treats null like false. An isShowprogressBar of null or false
            // gives GONE, and true gives VISIBLE.
            this.progressBar.setVisibility(Boolean.TRUE.equals(item.isShowprogressBar) ? View.VISIBLE : View.GONE);
            // copyProgress is written even while the bar is hidden, so it is already current when
            // the bar appears.
            this.progressBar.setProgress(item.copyProgress);
            // An isChecked of null leaves the box unchecked. statusText is never written in this
            // pass.
            this.cbAdd.setChecked(Boolean.TRUE.equals(item.isChecked));
        }
    }
}
