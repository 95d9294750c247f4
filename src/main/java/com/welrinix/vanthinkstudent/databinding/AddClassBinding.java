/*
 * Gives the class-joining form typed access to its views through a table mapping eight view ids to
 * slots 1 to 8. mapBindings fills an array with the root at slot 0. The private constructor then
 * passes slots 1 to 8 to AddClassBindingBase in that order. The layout has no variables and no
 * observed fields. mDirtyFlags therefore only records that a rebind was requested, and
 * executeBindings clears it without writing to any view. Callers must use the public constructor,
 * because only that path runs mapBindings before the base class receives the views.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welrinix.student.widget.CornerTextView;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_class_add: maps its views into AddClassBindingBase by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class AddClassBinding extends AddClassBindingBase {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot the view lands in and must match a cast in the private
        // constructor. For example, R.id.remark_name goes to slot 7, then (EditText) bindings[7],
        // then remarkName. Changing only one side throws ClassCastException or wires the wrong
        // field.
        sViewsWithIds.put(R.id.apply, 1);
        sViewsWithIds.put(R.id.class_name, 2);
        sViewsWithIds.put(R.id.class_no, 3);
        sViewsWithIds.put(R.id.hint_text, 4);
        sViewsWithIds.put(R.id.mine_name_container, 5);
        sViewsWithIds.put(R.id.mine_name_underline, 6);
        sViewsWithIds.put(R.id.remark_name, 7);
        sViewsWithIds.put(R.id.teacher_name, 8);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public AddClassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array length: slot 0 for the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AddClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of locally observed fields, which agrees with onFieldChange
        // observing nothing.
        super(bindingComponent, root, 0
            , (CornerTextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (View) bindings[6]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is needed because flags may be set on one thread and cleared in executeBindings
        // on another. 0x1L is the only bit here, the full-rebind bit, because there are no
        // variable bits.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind was requested and executeBindings has not yet cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted; every call returns false and stores nothing.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; there are no expressions to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
