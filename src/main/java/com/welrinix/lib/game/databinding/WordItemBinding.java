/*
 * Binds one word view to a WordItem and a click callback. setWordItem sets bit 0x1 and
 * setItemClickListener sets 0x4, and neither registers an observer. Changes inside a WordItem
 * therefore show only after setWordItem is called again. executeBindings copies the word onto
 * tvWord when 0x1 or full invalidation (0x8) is set and attaches the ClickListener once; a tap
 * hands the current WordItem to the callback.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.BR;

public class WordItemBinding extends WordItemBindingBase implements com.welrinix.lib.game.listener.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, slot 0 is the root and slot 1 is tvWord, so mapBindings is sized 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public WordItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observable slots explain why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welrinix.lib.game.widget.yy.YYDimensionalTextView) bindings[1]
            );
        this.clRoot.setTag(null);
        this.tvWord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.welrinix.lib.game.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside mask 0x9, so full invalidation also reloads the word text and
                // attaches the listener.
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
        // The item, position and click-callback ids each return true; any other id returns false.
        if (BR.item == variableId) {
            setWordItem((com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel.WordItem) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((kotlin.jvm.functions.Function1<com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel.WordItem, kotlin.Unit>) variable);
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

    public void setWordItem(@Nullable com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel.WordItem wordItem) {
        // No updateRegistration call here, so the item is not observed; only reassigning it
        // schedules a rebind.
        this.mWordItem = wordItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer position) {
    }
    @Override
    public void setItemClickListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel.WordItem, kotlin.Unit> itemClickListener) {
        this.mItemClickListener = itemClickListener;
        synchronized(this) {
            // Bit 0x4 is outside both masks checked in executeBindings, so swapping the callback
            // redraws nothing. onItemClick reads the field at tap time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel.WordItem wordItem = mWordItem;
        java.lang.String wordItemWord = null;

        // Mask 0x9 means a new item or a full invalidation. A null item leaves the word null,
        // which clears the text.
        if ((dirtyFlags & 0x9L) != 0) {
                if(wordItem != null) {
                    // read wordItem.word
                    wordItemWord = wordItem.getWord();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // One listener serves the binding's whole life, attached once after construction.
            this.tvWord.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, wordItemWord);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View clickView) {
        // Both fields are read at tap time, so the latest setWordItem and setItemClickListener
        // values apply. A null item is passed on as is, and without a callback the tap is dropped.
        com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel.WordItem exercise = mWordItem;
        kotlin.jvm.functions.Function1<com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel.WordItem, kotlin.Unit> itemClickListener = mItemClickListener;

        if(itemClickListener != null) {
            itemClickListener.invoke(exercise);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): wordItem
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
      flag mapping end*/
}
