/*
 * Concrete binding that shows a word book text's cover image and name. The constructor maps three
 * views, keeps the root and the cover privately, clears each view's tag, stores itself on the root
 * and requests a first bind. setTextInfo, also reached through setVariable with id 45, stores the
 * bean, sets dirty bit 0x1 and requests a rebind. executeBindings then loads coverUrl into the
 * cover and sets the name text.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WordBookTextItemBindingImpl extends WordBookTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, so mapBindings finds all three views through their binding
        // tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.ImageView cover;

    public WordBookTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the cover at 1 and textView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WordBookTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // The cover is bound here but not passed to the superclass, so only this class can reach
        // it.
        this.cover = (android.widget.ImageView) bindings[1];
        this.cover.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setTextInfo((com.welrinix.vanthinkstudent.bean.wordbook.WordBookArrangementBean.TextInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTextInfo(@Nullable com.welrinix.vanthinkstudent.bean.wordbook.WordBookArrangementBean.TextInfoBean TextInfo) {
        this.textInfo = TextInfo;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll: setting a bean before the first bind
            // leaves 0x3, and one pass covers both.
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
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a change made while the views
        // update raises a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textInfoName = null;
        java.lang.String textInfoCoverUrl = null;
        com.welrinix.vanthinkstudent.bean.wordbook.WordBookArrangementBean.TextInfoBean textInfo = this.textInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, and both nulls still go to the image
                // loader and the text adapter.
                if (textInfo != null) {
                    // read textInfo.name
                    textInfoName = textInfo.name;
                    // read textInfo.coverUrl
                    textInfoCoverUrl = textInfo.coverUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.welrinix.lib.core.binding.ImageBindingAdapters.loadImage(this.cover, textInfoCoverUrl, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
