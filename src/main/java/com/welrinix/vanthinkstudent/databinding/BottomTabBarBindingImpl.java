/*
 * Wires a bottom tab bar layout to its ten views and holds no bound variables or observed fields.
 * The constructor maps slots 0 to 9, passes them to the parent, tags the root and queues a first
 * pass with invalidateAll. The pass itself only clears the dirty flag, so hasPendingBindings
 * reports true from construction until that first executeBindings runs.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.R;

public class BottomTabBarBindingImpl extends BottomTabBarBinding
     {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts: slots 1 to 9 come from view ids and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_home, 1);
        sViewsWithIds.put(R.id.tab_hw_icon, 2);
        sViewsWithIds.put(R.id.tab_ai, 3);
        sViewsWithIds.put(R.id.tab_ai_icon, 4);
        sViewsWithIds.put(R.id.tab_lib, 5);
        sViewsWithIds.put(R.id.tab_lib_icon, 6);
        sViewsWithIds.put(R.id.tab_profile, 7);
        sViewsWithIds.put(R.id.tab_profile_icon, 8);
        sViewsWithIds.put(R.id.unread_count, 9);
    }

    /**
     * Takes no variables: every id is reported as set and the value is not kept.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long dirtyFlags = -1L;
    public BottomTabBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomTabBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange returns false for every change.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            );
        // mainBottom is the parent's field holding slot 0; its lookup tag is cleared here.
        this.mainBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any nonzero value means a pass is pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
