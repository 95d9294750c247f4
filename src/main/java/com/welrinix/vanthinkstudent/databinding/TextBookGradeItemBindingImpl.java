/*
 * Concrete binding that shows a TextBookGradeBean's name in a row. The constructor maps three
 * views, clears their tags, stores itself on the root and requests a first bind. setGrade, also
 * reached through setVariable with id 45, stores the bean, raises dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags and copies grade.name into nameText when
 * bit 0x1 or 0x2 is set.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;

public class TextBookGradeItemBindingImpl extends TextBookGradeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The checked image has an id in the layout, so it is found by that id and placed in slot
        // 2; the root (slot 0) and nameText (slot 1) are found by their binding tags.
        sViewsWithIds.put(R.id.checked, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public TextBookGradeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextBookGradeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Full rebind request; in the constructor this replaces the all-ones start value
                // with 0x2.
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
        // Any other id returns false, which leaves the grade untouched.
        if (45 == variableId) {
            setGrade((com.welrinix.vanthinkstudent.bean.wordbook.TextBookGradeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGrade(@Nullable com.welrinix.vanthinkstudent.bean.wordbook.TextBookGradeBean Grade) {
        this.grade = Grade;
        synchronized(this) {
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
        // The flags are read and reset under one lock, so a setGrade that arrives during the bind
        // raises a new bit that the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gradeName = null;
        com.welrinix.vanthinkstudent.bean.wordbook.TextBookGradeBean grade = this.grade;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null grade, gradeName stays null and that null is still passed to
                // setText.
                if (grade != null) {
                    // read grade.name
                    gradeName = grade.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, gradeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): grade
        flag 1 (0x2L): null
    flag mapping end*/
}
