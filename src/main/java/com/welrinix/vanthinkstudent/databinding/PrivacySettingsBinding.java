/*
 * Ties the privacy-settings layout to view fields. The constructor looks up eight views by id,
 * passes them to the base class in slot order, and schedules one first bind. There are no
 * variables or observed fields, so the dirty flags are the only state. invalidateAll sets them,
 * hasPendingBindings reads them and executeBindings clears them, each under the object's lock.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_privacy: maps its views into BasePrivacySettingsBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class PrivacySettingsBinding extends BasePrivacySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // slots run 1 to 8 and mapBindings below needs an array of length 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camara, 1);
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.record, 3);
        sViewsWithIds.put(R.id.settings, 4);
        sViewsWithIds.put(R.id.sms, 5);
        sViewsWithIds.put(R.id.store, 6);
        sViewsWithIds.put(R.id.switch_example, 7);
        sViewsWithIds.put(R.id.wifi, 8);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public PrivacySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PrivacySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (SwitchCompat) bindings[7]
            , (TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view, after the root's layout tag was cleared just
        // above, so the binding can later be found from the view.
        setRootTag(root);
        // The initial -1 marks every bit dirty. invalidateAll narrows the flags to the rebind bit
        // and schedules the first executeBindings.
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
