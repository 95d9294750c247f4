/*
 * Binds one URL option to a selectable row. The title shows its branch, the subtitle its label,
 * and the image is visible only when the option's URL equals the current value of a shared
 * MutableLiveData. Three setters store the option, a callback and the live data, each setting its
 * own dirty bit, and a change in the live data's value sets the same bit through onFieldChange.
 * executeBindings clears the bits under the lock and refreshes only the views whose inputs
 * changed. A tap on the row passes the current option to the callback.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChangeUrlBindingImpl extends ItemChangeUrlBinding implements com.welrinix.vanthinkstudent.listener.ClickListener.ItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, every view in the row is found through its binding tag.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemChangeUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemChangeUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot: the one that setUrlLiveData registers as slot 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        this.title.setTag(null);
        this.image.setTag(null);
        this.subtitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Built once with source id 1. Clicks arrive in onItemClick.
        this.clickListener = new com.welrinix.vanthinkstudent.listener.ClickListener(this, 1);
        // Runs after the listener exists, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full rebind and is part of every mask in executeBindings.
                // The first pass therefore fills the texts, sets the image visibility and attaches
                // the click listener.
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
        if (45 == variableId) {
            setItem((com.welrinix.student.data.model.common.UrlItemBean) variable);
        }
        else if (46 == variableId) {
            setUrlCallback((kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.UrlItemBean,kotlin.Unit>) variable);
        }
        else if (4 == variableId) {
            setUrlLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            // Ids other than 45, 46 and 4 give false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }
    public void setItem(@Nullable com.welrinix.student.data.model.common.UrlItemBean item) {
        this.urlItem = item;
        synchronized(this) {
            // Bit 0x2 drives the texts and, together with the live data bit, the image visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setUrlCallback(@Nullable kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.UrlItemBean,kotlin.Unit> urlCallback) {
        this.urlCallback = urlCallback;
        synchronized(this) {
            // Bit 0x4 is set, but no mask in executeBindings contains it, because the callback is
            // read at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setUrlLiveData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> urlLiveData) {
        // Registration comes first and replaces the observer in slot 0, so passing a different or
        // null live data stops updates from the old one. Observed values arrive through
        // onFieldChange once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, urlLiveData);
        this.urlLiveData = urlLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
            notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot.
                return onUrlChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onUrlChanged(androidx.lifecycle.MutableLiveData<java.lang.String> urlLiveData, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Marking 0x1 and returning true lets the framework schedule a rebind. That
                    // rebind recomputes only the image visibility, since the text mask 0xa lacks
                    // this bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.student.data.model.common.UrlItemBean item = this.urlItem;
        androidx.lifecycle.LiveData<java.lang.String> urlLiveData = this.urlLiveData;
        java.lang.String subtitleAndItemLabel = null;
        java.lang.String titleAndItemBranch = null;
        boolean urlLiveDataValueItemUrl = false;
        int imageVisibility = 0;

        if ((dirtyFlags & 0xbL) != 0) {
            // Texts are recomputed only for item changes or a full invalidation. Example: branch
            // "dev" and label "beta" give "branch: dev" and "label: beta", and a null item gives
            // "branch: null".
            if ((dirtyFlags & 0xaL) != 0) {
                java.lang.String itemLabel = null;
                java.lang.String itemBranch = null;

                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.branch
                    itemBranch = item.getBranch();
                }

                // read ("branch: ") + (itemBranch)
                titleAndItemBranch = ("branch: ") + (itemBranch);
                // read ("label: ") + (itemLabel)
                subtitleAndItemLabel = ("label: ") + (itemLabel);
            }

                // read android.text.TextUtils.equals(item.url, urlLiveData.getValue())
                urlLiveDataValueItemUrl = android.text.TextUtils.equals(item != null ? item.getUrl() : null, urlLiveData != null ? urlLiveData.getValue() : null);
            if((dirtyFlags & 0xbL) != 0) {
                if(urlLiveDataValueItemUrl) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read android.text.TextUtils.equals(item.url, urlLiveData.getValue()) ? View.VISIBLE : View.INVISIBLE
                imageVisibility = ((urlLiveDataValueItemUrl) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleAndItemBranch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleAndItemLabel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextUtils.equals is true when both sides are null, so with no item and no live data
            // value the image shows. Example: url "a" against value "a" is visible. Against "b" or
            // null it is INVISIBLE, which still takes layout space.
            this.image.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidation; the same listener instance is reattached each
            // time.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // sourceId is not checked, since the row listener is the only one here. The option and the
        // callback are read at tap time, so the callback may receive null if no item was set.
        com.welrinix.student.data.model.common.UrlItemBean urlItem = this.urlItem;
        kotlin.jvm.functions.Function1<com.welrinix.student.data.model.common.UrlItemBean,kotlin.Unit> urlCallback = this.urlCallback;
        boolean urlCallbackNotNull = false;
        urlCallbackNotNull = (urlCallback) != (null);
        if (urlCallbackNotNull) {
            urlCallback.invoke(urlItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
