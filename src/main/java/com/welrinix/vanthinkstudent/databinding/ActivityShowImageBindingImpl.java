/*
 * Builds the binding for a screen with one ViewPager2. mapBindings walks the root view into a
 * two-slot array using the id table. The private constructor hands slot 1 to the base class, then
 * invalidateAll sets the flag and schedules a pass. executeBindings only clears that flag, so the
 * binding's sole state is whether a pass is pending.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager2.widget.ViewPager2;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_show_image: maps its views into ActivityShowImageBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class ActivityShowImageBindingImpl extends ActivityShowImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // vp takes slot 1 because slot 0 is kept for the root, which is why mapBindings is asked
        // for 2 slots.
        sViewsWithIds.put(R.id.vp, 1);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public ActivityShowImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityShowImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observed fields, and onFieldChange matches this by
        // returning false.
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[1]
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
        boolean variableSet = true;
        // Every id, known or not, ends up false, so nothing is stored and callers see the variable
        // as not handled.
        variableSet = false;
        return variableSet;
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
}
