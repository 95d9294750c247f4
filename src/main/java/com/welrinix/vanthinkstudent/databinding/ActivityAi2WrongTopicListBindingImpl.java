/*
 * Binds one wrong-topic Item to a screen: a title, a summary text with an icon, and a
 * RecyclerView. setItem and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, then writes the values to the
 * views. termNum picks the layout: at most 1 shows the summary text and icon and hides the list,
 * and above 1 does the reverse. The summary counts only the wrongCount of the first entry in the
 * item's list.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.student.R;

/**
 * The item field and the recyclerView and titleText views are not declared here, so they come from
 * the parent binding type. This class keeps only the root, the summary text and the icon.
 */
public class ActivityAi2WrongTopicListBindingImpl extends ActivityAi2WrongTopicListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        sIncludes = null;
        // wrong_course is mapped to slot 5, so mapBindings puts that view in bindings[5] and the
        // constructor hands it to the parent. No binding expression uses it.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.wrong_course, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityAi2WrongTopicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 6-slot array, one slot for each view
        // index 0 to 5 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    private ActivityAi2WrongTopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed objects this binding tracks. None are tracked, which is
        // why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be looked up from
        // that view later.
        setRootTag(root);
        // Forces one full bind before any setItem, so the views start with the values a null item
        // gives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the all-ones start value. 0x2 is the bit
                // setItem never sets, and any bit in mask 0x3 runs the full bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The branch bits 0x4 to 0x20 are only added to the
            // local copy inside executeBindings and never reach this field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the id of the item variable. Any other id returns false so the caller knows this
        // layout has no such variable.
        if (45 == variableId) {
            setItem((com.welrinix.student.data.model.ai.Ai2WrongTopicBean.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * The item is not registered for change events, so edits inside the same Item show only after
     * another setItem or invalidateAll.
     */
    public void setItem(@Nullable com.welrinix.student.data.model.ai.Ai2WrongTopicBean.Item Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for property id 45 are told before the rebind is
        // requested.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setItem that arrives during the
            // bind sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemTermNumGt1 = false;
        int itemWrongListSize = 0;
        java.lang.String itemName = null;
        int itemTermNum = 0;
        int itemTermNumLtEq1Int8 = 0;
        int itemTermNumGt1Int8 = 0;
        java.util.List<com.welrinix.student.data.model.ai.Ai2WrongTopicBean.Itema> itemList = null;
        java.lang.String jValueJavaLangString2Itemlistsize0 = null;
        com.welrinix.student.data.model.ai.Ai2WrongTopicBean.Item item = this.item;
        boolean itemTermNumLtEq1 = false;
        com.welrinix.student.data.model.ai.Ai2WrongTopicBean.Itema itemListGet0 = null;

        // Bit 0x1 (setItem) and bit 0x2 (invalidateAll) both lead into the same full recompute;
        // there is no partial path.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves termNum 0 and list and name null. termNum <= 1 then holds, so
                // the summary reads "共0道错题" with its icon and the list is hidden.
                if (item != null) {
                    // read item.termNum
                    itemTermNum = item.getTermNum();
                    // read item.list
                    itemList = item.getList();
                    // read item.name
                    itemName = item.getName();
                }
                // read item.termNum <= 1
                itemTermNumLtEq1 = (itemTermNum) <= (1);
                // read item.termNum > 1
                itemTermNumGt1 = (itemTermNum) > (1);
            // Bits 0x4 to 0x20 are set only on the local copy, and no later step in this method
            // tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTermNumLtEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTermNumGt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // getFromList returns null for a null list or a missing index instead of throwing,
                // so an empty list gives a count of 0.
                if (itemList != null) {
                    // read item.list[0]
                    itemListGet0 = androidx.databinding.ViewDataBinding.getFromList(itemList, 0);
                }
                // read item.termNum <= 1 ? View.VISIBLE : View.GONE
                itemTermNumLtEq1Int8 = ((itemTermNumLtEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.termNum > 1 ? View.VISIBLE : View.GONE
                itemTermNumGt1Int8 = ((itemTermNumGt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if (itemListGet0 != null) {
                    // read item.list[0].wrongCount
                    itemWrongListSize = itemListGet0.getWrongCount();
                }
                // Example: a first entry with wrongCount 7 gives "共7道错题". Counts of later entries
                // are never added.
                jValueJavaLangString2Itemlistsize0 = "共".concat(java.lang.String.valueOf(itemWrongListSize)).concat("道错题");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The summary text and the icon share one visibility value, and recyclerView takes the
            // opposite one. Example: termNum 2 gives GONE, GONE, VISIBLE, and termNum 1 gives
            // VISIBLE, VISIBLE, GONE.
            this.mboundView2.setVisibility(itemTermNumLtEq1Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, jValueJavaLangString2Itemlistsize0);
            this.mboundView3.setVisibility(itemTermNumLtEq1Int8);
            this.recyclerView.setVisibility(itemTermNumGt1Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.termNum > 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.termNum > 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.termNum <= 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.termNum <= 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
