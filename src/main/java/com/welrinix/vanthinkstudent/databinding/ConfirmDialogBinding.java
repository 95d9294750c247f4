/*
 * Passes the thirteen id-carrying views of a confirm dialog layout to the BaseConfirmDialogBinding
 * constructor and keeps the root ConstraintLayout. There are no includes and no binding
 * expressions, so the other methods only track a single dirty bit. invalidateAll sets the bit and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.v4.R;

import com.welrinix.student.widget.CornerTextView;

public class ConfirmDialogBinding extends BaseConfirmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // This is null because nothing is included, so mapBindings resolves only the ids listed in
        // VIEW_IDS.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // This id is read from androidx.legacy.v4.R, while the other twelve come from the app's R
        // class. Slot numbers 1 to 13 must stay unique and below the 14 passed to mapBindings.
        VIEW_IDS.put(R.id.top, 1);
        VIEW_IDS.put(com.welrinix.student.R.id.text_container, 2);
        VIEW_IDS.put(com.welrinix.student.R.id.content, 3);
        VIEW_IDS.put(com.welrinix.student.R.id.spacing, 4);
        VIEW_IDS.put(com.welrinix.student.R.id.button_container, 5);
        VIEW_IDS.put(com.welrinix.student.R.id.without_cancel_container, 6);
        VIEW_IDS.put(com.welrinix.student.R.id.only_confirm, 7);
        VIEW_IDS.put(com.welrinix.student.R.id.without_cancel_bottom, 8);
        VIEW_IDS.put(com.welrinix.student.R.id.with_cancel_container, 9);
        VIEW_IDS.put(com.welrinix.student.R.id.placeholder, 10);
        VIEW_IDS.put(com.welrinix.student.R.id.with_cancel_bottom, 11);
        VIEW_IDS.put(com.welrinix.student.R.id.cancel, 12);
        VIEW_IDS.put(com.welrinix.student.R.id.confirm, 13);
    }
    // views
	@NonNull
	private final ConstraintLayout rootLayout;

    public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fourteen slots: the root at 0 and one for each VIEW_IDS entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }
    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 5 is
        // passed first and slot 1 is passed ninth.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (CornerTextView) bindings[7]
            , (View) bindings[10]
            , (View) bindings[4]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Setting bit 0x1 and requesting a rebind here means executeBindings runs once after
        // construction.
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
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        // With zero observed fields, every path returns false, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
