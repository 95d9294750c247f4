/*
 * Maps the login screen's nine identified views into LoginBindingBase and binds no data.
 * mapBindings fills a 10-slot array from the ids below, and the private constructor passes slots 1
 * to 9 in the order the parent constructor declares them. invalidateAll then marks the binding
 * dirty and asks for a rebind. Since no variable is accepted, the only state is the dirty flag,
 * which invalidateAll sets and executeBindings clears.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_login: maps its views into LoginBindingBase by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class LoginBinding extends LoginBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in id order from 1 to 9; slot 0 is the root, so the array needs 10 entries.
        sViewsWithIds.put(R.id.agree_layout, 1);
        sViewsWithIds.put(R.id.forgot_pwd_button, 2);
        sViewsWithIds.put(R.id.help_button, 3);
        sViewsWithIds.put(R.id.hint, 4);
        sViewsWithIds.put(R.id.hint_img, 5);
        sViewsWithIds.put(R.id.login_button, 6);
        sViewsWithIds.put(R.id.register_button, 7);
        sViewsWithIds.put(R.id.user_phone, 8);
        sViewsWithIds.put(R.id.user_pwd, 9);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order match here, so a new id must go into both the map and the
        // parent constructor at the same position, or a cast fails or a view lands in the wrong
        // field.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // runs.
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
        // No variable id is accepted, so this always returns false.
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
            // Clearing the flag is all the pass does, since the layout has nothing to bind.
            mDirtyFlags = 0;
        }
    }
}
