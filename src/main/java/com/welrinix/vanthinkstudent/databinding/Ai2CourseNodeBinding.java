/*
 * Shows a course node's name in a header row. setVariable accepts only id 45: it stores the value
 * in mNode (declared in CourseNodeBinding), sets the dirty bit and requests a rebind.
 * executeBindings later clears the flags and copies mNode.getName() into nameText. The id table
 * places four views in slots 1 to 4, passed to CourseNodeBinding in that order, with the root in
 * slot 0. When mNode is null nothing is written, so nameText keeps whatever text it already had.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.welrinix.student.R;

/**
 * Binding for layout/item_ai2_detail_head: maps its views into CourseNodeBinding by their ids. Variable 45, the
 * row's item as the list adapters set it, is the node; its name is shown in name_text.
 */
public class Ai2CourseNodeBinding extends CourseNodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.desc_text, 2);
        sViewsWithIds.put(R.id.date_text, 3);
        sViewsWithIds.put(R.id.icon_image, 4);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public Ai2CourseNodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array length: the root plus name, description, date and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private Ai2CourseNodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count; the node is stored as a plain reference, so changes
        // inside it do not trigger a rebind.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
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
        // Any other id returns false and changes nothing. For example, setVariable(45, node)
        // stores the node and returns true, while setVariable(12, x) returns false.
        if (45 != variableId) return false;
        // A value of any other type throws ClassCastException here; null is accepted and stored.
        mNode = (com.welrinix.student.data.model.ai.Ai2CourseDetailBean.Node) variable;
        synchronized(this) {
            // OR keeps any bits already set, so pending work is not lost.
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
        synchronized(this) {
            // Flags are cleared before mNode is read. A setVariable arriving during the pass
            // therefore sets the bit again and schedules another rebind.
            mDirtyFlags = 0;
        }
        if (mNode != null) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, mNode.getName());
        }
    }
}
