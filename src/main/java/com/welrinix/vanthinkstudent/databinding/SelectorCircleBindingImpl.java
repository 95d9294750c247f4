/*
 * Concrete binding for a RelativeLayout that holds one TextView. The constructor maps the views
 * once, clears their binding tags and requests a first bind, and setVariable accepts only id 59,
 * which goes to setItems. Because executeBindings only resets the dirty flags, binding never
 * changes a view, and hasPendingBindings is true only from a rebind request until the next
 * executeBindings.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.student.R;

import java.util.List;

public class SelectorCircleBindingImpl extends SelectorCircleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The TextView with this id goes into slot 1 of the two-slot array; the root sits in slot
        // 0.
        sViewsWithIds.put(R.id.selector_circle_tv, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout container;

    public SelectorCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills a two-entry array, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SelectorCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; with no variable bit in use, 0x2 alone marks a full
                // rebind.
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
        if (59 == variableId) {
            // Id 59 counts as handled, so setVariable returns true.
            setItems((List) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // the items are not bound to any view
    public void setItems(@Nullable List Items) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
