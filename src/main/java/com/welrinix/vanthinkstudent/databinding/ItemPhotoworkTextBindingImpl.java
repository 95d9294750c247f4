/*
 * Binds one String variable into textView inside a root ConstraintLayout. setText, or setVariable
 * with id 45, stores the string, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * for a full rebind. executeBindings copies and clears the bits under a lock, then writes the text
 * and, only on a full rebind, tags the root layout with Integer 1. No observables are registered,
 * so the text only updates through setText or invalidateAll.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPhotoworkTextBindingImpl extends TextItemBinding  {

    // Included layouts
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    // Included View IDs
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // Views
    @NonNull
    private final ConstraintLayout constraintLayout;

    // Dirty Flag
    private long mDirtyFlags = -1L;

    public ItemPhotoworkTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root ConstraintLayout and index 1 is the TextView
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPhotoworkTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // Kept in a private field because the superclass only exposes the TextView.
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // The initial full rebind bit makes the first pass both tag the layout and write the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting, not ORing, discards the -1 initial value so only the full rebind bit
            // remains.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted; for any other id the method returns false and stores nothing.
        if (45 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable java.lang.String text) {
        // Stored before the dirty bit is set so executeBindings, which reads mText after taking
        // the bits, never pairs the new bit with the old value.
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is registered and this never reports a change.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Any call to setText while this pass runs sets a new bit and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.mText;

        // Only the full rebind bit 0x2 applies the tag, so it is set on the first pass and after
        // each invalidateAll, not on text changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.constraintLayout.setTag(java.lang.Integer.valueOf(1));
        }

        // 0x3 writes the text on either a text change or a full rebind; a null string clears the
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
