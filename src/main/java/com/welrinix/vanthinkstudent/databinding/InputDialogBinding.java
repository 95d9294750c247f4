/*
 * Finds the views of an input dialog layout and hands them to ProfileDetailBinding without binding
 * any values. The views are a top image, a content area with an edit field and a hint, and a
 * button area with cancel and confirm. Its refresh cycle only sets and clears one dirty bit, so
 * executeBindings touches no views.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.v4.R;

public class InputDialogBinding extends ProfileDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R here is androidx.legacy.v4.R because of the import, so the top id comes from that
        // class, while every other id is written with the app's fully qualified R.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.welrinix.student.R.id.content_container, 2);
        sViewsWithIds.put(com.welrinix.student.R.id.content, 3);
        sViewsWithIds.put(com.welrinix.student.R.id.hint, 4);
        sViewsWithIds.put(com.welrinix.student.R.id.button_container, 5);
        sViewsWithIds.put(com.welrinix.student.R.id.with_cancel_container, 6);
        sViewsWithIds.put(com.welrinix.student.R.id.with_cancel_bottom, 7);
        sViewsWithIds.put(com.welrinix.student.R.id.cancel, 8);
        sViewsWithIds.put(com.welrinix.student.R.id.confirm, 9);
    }

    public InputDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: the root at slot 0 plus the nine ids mapped above at slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private InputDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (EditText) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared. The other views were found by id and passed to the
        // superclass constructor.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings
            // clears it.
            mDirtyFlags = 1;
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

    // This layout has no variables; every id is reported as handled.
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
