/*
 * Shows one heading string in a single label. A list adapter passes the string through setVariable
 * under id 45, which stores it in text, sets the dirty bit and asks for a rebind. executeBindings
 * then clears the flags and copies text into label. The constructor ends with invalidateAll, so
 * label is written once even before any text is set.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import com.welrinix.student.R;

/**
 * Binding for layout/item_ai_detail_head: maps its views into ItemAiDetailHeadBinding by their ids. Variable 45, the
 * row's item as the list adapters set it, is the heading's text, shown in label.
 */
public class ItemAiDetailHeadBindingImpl extends ItemAiDetailHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 of the bindings array is the view with id label. Slot 0 is the root, so
        // mapBindings is asked for two slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public ItemAiDetailHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAiDetailHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any other id is refused with false and leaves the flags untouched. A value that is not a
        // String fails the cast.
        if (45 != variableId) return false;
        text = (String) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are not read. Every pass rewrites label, whichever bit was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(label, text);
    }
}
