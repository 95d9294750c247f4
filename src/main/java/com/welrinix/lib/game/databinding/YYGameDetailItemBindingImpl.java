/*
 * Binds one row of a game detail list. The row shows its item's hint, runs a start animation on
 * ivStart only when the item's name equals the view model's itemName and is non-empty, and a tap
 * asks the view model to select that name. The view model and its itemName ObservableField are
 * observed as local fields 1 and 0, so a change to either re-runs executeBindings; the item itself
 * is stored but not observed. Bits in mDirtyFlags decide which bindings run, and two more bits are
 * computed only inside executeBindings for the equality result.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;

public class YYGameDetailItemBindingImpl extends YYGameDetailItemBinding implements com.welrinix.lib.game.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the hint view is found by id; the views at indexes 0–3 are matched by their binding
        // tags.
        sViewsWithIds.put(R.id.hint, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public YYGameDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root row (0), hint text (1), clickable row (2), ivStart (3) and the hint label
        // found by id (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private YYGameDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: 0 for viewModel.itemName and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivStart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welrinix.lib.game.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full invalidation. It is part of masks 0x17 and 0x14, so setting it
                // alone still runs every binding, including the click listener.
                mDirtyFlags = 0x10L;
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
        // Handles item, label and viewModel; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.welrinix.lib.game.ui.game.detail.yy.item.GameDetailItem) variable);
        }
        else if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is not passed to updateRegistration, so later changes inside it do not trigger a
     * rebind until setItem is called again; only bit 0x4 is set.
     */
    public void setItem(@Nullable com.welrinix.lib.game.ui.game.detail.yy.item.GameDetailItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * The label value is accepted through setVariable but neither stored nor bound.
     */
    public void setLabel(@Nullable java.lang.String Label) {
    }
    /**
     * Moves the observer on slot 1 to the new view model, so its BR._all notifications mark bit
     * 0x2.
     */
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    /**
     * Fires when the shared itemName field changes, for example after another row is selected, so
     * every row sharing that view model re-checks whether it is selected.
     */
    private boolean onItemNameChanged(ObservableField<String> ItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 0 is viewModel.itemName and slot 1 is the view model; other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onViewModelChanged((com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock; the local copy can then gain bits
        // 0x20/0x40 without touching mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean aEqualsB = false;
        boolean startAnim = false;
        boolean itemNameNotEmpty = false;
        com.welrinix.lib.game.ui.game.detail.yy.item.GameDetailItem item = mItem;
        com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel viewModel = mViewModel;
        java.lang.String itemGetHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemName = null;
        java.lang.String itemName = null;

        // 0x17 covers itemName, viewModel, item and full invalidation, since the equality result
        // depends on all three sources.
        if ((dirtyFlags & 0x17L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.name;
                }
                if (viewModel != null) {
                    // read viewModel.itemName
                    viewModelItemName = viewModel.itemName;
                }
                // Re-registered every pass so that the observer follows the view model's current
                // itemName field; a null view model drops the registration.
                updateRegistration(0, viewModelItemName);

                // read TextUtils.equals(item.name, viewModel.itemName.get())
                aEqualsB = TextUtils.equals(itemName, viewModelItemName != null ? viewModelItemName.get() : null);

            // Records the equality outcome as local bit 0x40 (equal) or 0x20 (not equal), so the
            // following steps can test it like the other flags.
            if ((dirtyFlags & 0x17L) != 0) {
                if (aEqualsB) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The hint depends only on the item, so it is read when bit 0x4 or a full invalidation
            // is set, and not when only the view model changed.
            if ((dirtyFlags & 0x14L) != 0) {
                if (item != null) {
                    // read item.getHint()
                    itemGetHint = item.getHint();
                }
            }
        }

            // The emptiness check runs only when the names matched; otherwise itemNameNotEmpty
            // stays false.
            if ((dirtyFlags & 0x40L) != 0) {
                itemNameNotEmpty = !TextUtils.isEmpty(itemName);
            }
            // For example, item.name "apple" and itemName "apple" give aEqualsB true, bit 0x40,
            // itemNameNotEmpty true, so startAnim is true. If both are null they still count as
            // equal, but isEmpty(null) is true, so startAnim is false.
            if ((dirtyFlags & 0x17L) != 0) {
                    // the item is the selected one and has a name
                    startAnim = aEqualsB ? itemNameNotEmpty : false;
            }

        if ((dirtyFlags & 0x17L) != 0) {
            // Passes false as well as true, so a row that stops matching is updated too, not only
            // newly matching rows.
            com.welrinix.lib.game.binding.BindingAdapters.setStartAnim(this.ivStart, startAnim);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null item leaves itemGetHint null, which blanks the hint text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetHint);
        }
        // The listener never depends on data, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean modelJavaLangObjectNull = false;
        // viewModel
        com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel viewModel = mViewModel;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.welrinix.lib.game.ui.game.detail.yy.item.GameDetailItem item = mItem;

        // viewModel != null
        modelJavaLangObjectNull = (viewModel) != (null);
        // item != null
        itemJavaLangObjectNull = (item) != (null);
        // Reads mViewModel and mItem at click time; the tap is ignored unless both are set. A null
        // item.name is still passed through.
        if (modelJavaLangObjectNull && itemJavaLangObjectNull) {
            viewModel.selectItem(item.name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.equals(item.name, viewModel.itemName.get()) is false
        flag 6 (0x40L): TextUtils.equals(item.name, viewModel.itemName.get()) is true
    flag mapping end*/
}
