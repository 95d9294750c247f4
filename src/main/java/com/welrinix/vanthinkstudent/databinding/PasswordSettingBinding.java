/*
 * Maps a form screen's views, including an included title bar, into LoginFormBinding and binds no
 * data of its own. mapBindings fills an 8-slot array and puts the title bar's binding in slot 3,
 * and the private constructor hands slots 1 to 7 to the parent. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass on to includedHeader. The title bar is therefore
 * invalidated, checked, given the owner and executed along with this binding.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.widget.PasswordEditText;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_register_material: maps its views into LoginFormBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class PasswordSettingBinding extends LoginFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 is the size of the bindings array: the root at slot 0 and slots 1 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 says the include sits inside the root; the include_title_bar binding goes to
        // slot 3, which is why slot 3 has no id below.
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {3},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_submit, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_form, 4);
        sViewsWithIds.put(R.id.nick_name, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.password_confirm, 7);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public PasswordSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PasswordSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to IncludeTitleBarBinding, a binding rather than a view, so the include
        // must keep that slot.
        super(bindingComponent, root, 0
            , (CornerTextView) bindings[1]
            , (TextView) bindings[2]
            , (IncludeTitleBarBinding) bindings[3]
            , (LinearLayout) bindings[4]
            , (EditText) bindings[5]
            , (PasswordEditText) bindings[6]
            , (PasswordEditText) bindings[7]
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
        // The child is invalidated too, so a full rebind here also covers the title bar.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title bar counts as pending here, even when this binding's own
        // flag is clear.
        if (includedHeader.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the title bar observes under the same lifecycle.
        includedHeader.setLifecycleOwner(lifecycleOwner);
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
        // Runs any pending work of the title bar after clearing this binding's flag.
        executeBindingsOn(includedHeader);
    }
}
