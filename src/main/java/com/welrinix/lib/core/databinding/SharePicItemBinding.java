/*
 * Binding for a layout whose only collected view is the root LinearLayout. It accepts text and
 * count through setVariable, but both setters are empty, so executeBindings only clears the dirty
 * flags and the view never changes. invalidateAll sets 0x4 and requests a rebind, and
 * hasPendingBindings reports true until that rebind runs.
 */
package com.welrinix.lib.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SharePicItemBinding extends AbstractLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // With no included layouts, no id map and a single slot, mapBindings collects only the
        // root view.
        viewIdMap = null;
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    public SharePicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because no variable is stored or applied.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    /**
     * Set a bound variable on the view, using the variable ID constant generated
     * for this project. If the property is not used by this binding,
     * {@code false} will be returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // text must be a String and count an Integer, otherwise the cast throws
            // ClassCastException. Both ids return true even though the values are discarded.
            if (com.welrinix.lib.core.BindingVariables.text == variableId) {
                setText((String) variable);
            }
            else if (com.welrinix.lib.core.BindingVariables.count == variableId) {
                setCount((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    private SharePicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once the root has been collected into slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Discards the value, sets no dirty bit and requests no rebind.
     */
    public void setCount(@Nullable Integer count) {
    }
    public void setText(@Nullable java.lang.String text) {
    }
}
