/*
 * Binds a library label's name to a title TextView inside a root ConstraintLayout. A recycler view
 * at slot 2 sits beside it with no bindings. setLabel marks bit 0x1 and requests a rebind;
 * executeBindings then copies and clears the flags and sets the title text when bit 0x1 or the
 * initial bit 0x4 is set. The label is not observed, so edits to the label object reach the title
 * only through another setLabel call.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.student.R;

public class HomeLibraryLabelBinding extends LibraryLabelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rv has no binding expression, so mapBindings places it at index 2 by its id.
        sViewsWithIds.put(R.id.rv, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public HomeLibraryLabelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeLibraryLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.welrinix.student.widget.InterceptRecycleView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets only the initial bit 0x4. It falls inside mask 0x5, so the first pass writes the
        // title even before any label is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setLabel((com.welrinix.student.data.model.book.HomeLibraryBean.Label) variable);
        }
        else if (37 == variableId) {
            // Id 37 is accepted and returns true, but setPosition stores nothing, so the position
            // never reaches the views.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable com.welrinix.student.data.model.book.HomeLibraryBean.Label Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The call only schedules executeBindings; the title changes on the next binding pass, not
        // here.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // not used by this layout's bindings
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setLabel that runs during this
            // pass sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.student.data.model.book.HomeLibraryBean.Label label = this.label;
        java.lang.String labelName = null;
        // Mask 0x5 means label (0x1) or initial bind (0x4). A null label leaves labelName null,
        // and that null is passed to setText.
        if ((dirtyFlags & 0x5L) != 0) {



                if (label != null) {
                    // read label.name
                    labelName = label.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, labelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: label
        0x4L: initial binding
    */
}
