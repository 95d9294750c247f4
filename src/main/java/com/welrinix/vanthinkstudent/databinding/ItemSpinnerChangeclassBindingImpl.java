/*
 * Fills a single-line spinner row from one list entry. setJaldera stores the entry and flags bit
 * 0x1, and executeBindings writes the entry's name as the text and its numeric id, turned into a
 * string, as the content description of the same TextView.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSpinnerChangeclassBindingImpl extends ItemSpinnerChangeclassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public ItemSpinnerChangeclassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSpinnerChangeclassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 shares the 0x3 mask with the entry bit, so a full invalidation rewrites both
                // the text and the description.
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
        // Only variable id 7 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (7 == variableId) {
            setJaldera((com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean.JalderaListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJaldera(@Nullable com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean.JalderaListBean Jaldera) {
        // The entry is stored without observation, so edits to the same object show only after it
        // is set again or the binding is invalidated.
        this.mJaldera = Jaldera;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jalderaIdText = null;
        com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean.JalderaListBean jaldera = this.mJaldera;
        int jalderaId = 0;
        java.lang.String jalderaName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry yields id 0 and a null name, so the description becomes 0 and the
                // text is set to null.
                if (jaldera != null) {
                    // read jaldera.id
                    jalderaId = jaldera.id;
                    // read jaldera.name
                    jalderaName = jaldera.name;
                }
                // read "" + jaldera.id
                jalderaIdText = "" + jalderaId;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description is applied only when the build SDK level is at least 4, while the
            // text is set in every case; an id of 12 gives the description 12.
            if(getBuildSdkInt() >= 4) {
                this.titleText.setContentDescription(jalderaIdText);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, jalderaName);
        }
    }
}
