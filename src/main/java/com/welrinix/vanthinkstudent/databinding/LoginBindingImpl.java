/*
 * Concrete binding for a layout whose root ConstraintLayout hosts an included title bar and eight
 * views found by id. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * also reach the included title bar binding, so the parent and child rebind together. A title bar
 * change arrives as local field 0 and sets flag 0x1.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.student.R;

public class LoginBindingImpl extends ActivityFindPwdCaptchaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ten slots match the bindings array: 0 is the root, 1 is the included title bar, and
        // 2 to 9 are the id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view at index 0, and its binding is stored at index 1 using
        // the include_title_bar layout.
        sIncludes.setIncludes(0, new String[]{"include_title_bar"},
                new int[]{1},
                new int[]{R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help, 2);
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.hint_text, 4);
        sViewsWithIds.put(R.id.input_container, 5);
        sViewsWithIds.put(R.id.user_phone, 6);
        sViewsWithIds.put(R.id.get_code, 7);
        sViewsWithIds.put(R.id.confirm, 8);
        sViewsWithIds.put(R.id.voice_verify, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Local field count 1 gives the title bar observer slot 0. The slot order here must match
        // the superclass parameter order; for example, bindings[8], the confirm view, goes first
        // as a CornerTextView.
        super(bindingComponent, root, 1
                , (com.welrinix.student.widget.CornerTextView) bindings[8]
                , (com.welrinix.vanthinkstudent.widget.GetCodeView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.welrinix.vanthinkstudent.databinding.IncludeTitleBarBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 rather than OR-ing drops any pending 0x1 from the title bar, and the
            // full rebind covers that change anyway.
            mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the included title bar still has work, even when its
        // own flags are 0.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActionBar((com.welrinix.vanthinkstudent.databinding.IncludeTitleBarBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeActionBar(IncludeTitleBarBinding ActionBar, int fieldId) {
        switch (fieldId) {
            // 0 stands for any property of the included binding
            case 0: {
                synchronized (this) {
                    // Bit 0x1 records the title bar change, and returning true tells
                    // ViewDataBinding to schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // No local expressions read the flags, so the pass only forwards to the title bar, which
        // runs its own pending bindings.
        com.welrinix.vanthinkstudent.databinding.IncludeTitleBarBinding.executeBindingsOn(this.actionBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included title bar observing with the same lifecycle owner as this
        // binding.
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }
}
