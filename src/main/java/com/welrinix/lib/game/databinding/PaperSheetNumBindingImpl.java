/*
 * Binds one numbered cell of the answer sheet. setItem, setPosition and setViewModel each store a
 * value, set their own bit in mDirtyFlags and request a rebind, and executeBindings then redraws
 * only the parts whose bits are set. The item decides the cell's background and text colour, and
 * the position decides its label. The view model is read only when the click listener fires.
 * mDirtyFlags is guarded by the binding's lock, and executeBindings reads and clears it in one
 * step.
 */
package com.welrinix.lib.game.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.listener.ClickListener;
import com.welrinix.lib.game.ui.paper.PaperItemViewModel;

/**
 * Binding for layout/game_item_paper_sheet_num: the cell (slot 1) shows position + 1, filled when
 * the result is complete and outlined when not; a tap calls viewModel.changeItem(item.id).
 */
public class PaperSheetNumBindingImpl extends PaperSheetNumBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view in this layout needs an id lookup; the cell is reached through its binding slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;

    // 0x1 item, 0x2 position, 0x4 viewModel, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public PaperSheetNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the cell text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PaperSheetNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // One ClickListener with source id 1 routes taps back to onItemClick. It is created once
        // here, before invalidateAll, so the first full rebind attaches a listener that is not
        // null.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit, and every mask in executeBindings covers it. The first
            // pass therefore sets the background, the colours, the label and the listener.
            mDirtyFlags = 0x8L;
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
        // Each known id is handed to its typed setter, so the dirty bits and notifications match a
        // direct call; an unknown id returns false.
        if (BR.item == variableId) {
            setItem((ResultBean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PaperItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ResultBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PaperItemViewModel viewModel) {
        // The view model only serves the tap, so nothing is re-read when it changes.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is covered by none of the masks in executeBindings, so this request redraws
            // nothing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultBean item = mItem;
        Integer position = mPosition;

        // Mask 0x9 is item or full rebind, so a change to the position or the view model alone
        // leaves the background and colour as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            // read item.isComplete()
            boolean itemComplete = item != null && item.isComplete();
            // A null item counts as incomplete, so it gets the outlined shape and the default
            // number colour.
            Drawable background = ViewDataBinding.getDrawableFromResource(this.mboundView1,
                    itemComplete ? R.drawable.shape_sheet_card_solid : R.drawable.shape_sheet_card_stroke);
            ViewBindingAdapter.setBackground(this.mboundView1, background);
            this.mboundView1.setTextColor(ViewDataBinding.getColorFromResource(this.mboundView1,
                    itemComplete ? R.color.game_text_white : R.color.sheet_num_default_color));
        }
        // Mask 0xa is position or full rebind. safeUnbox turns a null position into 0, so the
        // label reads 1 when no position is set, and position 4 reads 5.
        if ((dirtyFlags & 0xaL) != 0) {
            // read String.valueOf(safeUnbox(position) + 1)
            TextViewBindingAdapter.setText(this.mboundView1, String.valueOf(ViewDataBinding.safeUnbox(position) + 1));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is the same object for the life of the binding, so it only needs
            // attaching on a full rebind.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        // localize variables for thread safety
        ResultBean item = mItem;
        PaperItemViewModel viewModel = mViewModel;
        // A tap before the item or the view model is set does nothing.
        if (item != null && viewModel != null) {
            // The view model is given the result's id, not its place in the grid.
            viewModel.changeItem(item.id);
        }
    }
}
