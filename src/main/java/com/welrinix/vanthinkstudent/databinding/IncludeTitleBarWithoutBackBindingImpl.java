/*
 * Binds a layout made of a root ConstraintLayout and one TextView to a single string variable.
 * setTitle stores the string, sets bit 0x1, notifies property 107 and asks for a rebind.
 * invalidateAll sets 0x2 instead. executeBindings writes the stored string to the TextView when
 * either bit is set. setVariable routes id 107 to setTitle.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeTitleBarWithoutBackBindingImpl extends TextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no id-only views; the two mapped slots are the root and the
        // title TextView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public IncludeTitleBarWithoutBackBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IncludeTitleBarWithoutBackBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.TextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title view is bound, so its tag is cleared along with the root's.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means full rebind; executeBindings tests the mask 0x3 to cover it and the
            // setTitle bit.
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

    public void setTitle(@Nullable String Title) {
        // The string is stored in the inherited field before the flag is set, so the next
        // executeBindings reads the new value.
        this.text = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 107 is the same id that setVariable accepts for this property.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared; a setTitle that lands after this point
        // marks another pass.
        String text = this.text;
        // For example, a lone setTitle gives flags 0x1, and 0x1 & 0x3 = 0x1 is non-zero, so the
        // text is applied. A null title is passed straight to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A non-String value under id 107 fails the cast with ClassCastException; other ids return
        // false.
        if (107 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
