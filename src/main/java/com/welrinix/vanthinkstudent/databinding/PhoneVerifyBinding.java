/*
 * Maps a phone-verification screen's views, including an included title bar, into LoginCodeBinding
 * and binds no data of its own. mapBindings fills a 10-slot array and sends the title bar's
 * binding to slot 5, and the private constructor passes slots 1 to 9 in the parent's argument
 * order. The root keeps slot 0 and loses its tag. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on includeBar, so the title bar follows this
 * binding's state.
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
import com.welrinix.vanthinkstudent.widget.GetCodeView;
import com.welrinix.vanthinkstudent.widget.PasswordEditText;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_change_phone: maps its views into LoginCodeBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class PhoneVerifyBinding extends LoginCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 entries: slot 0 for the root, slots 1 to 4 and 6 to 9 for the ids below, and slot 5
        // for the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Index 0 places the include inside the root; its binding, not a view, is stored in slot
        // 5.
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {5},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit, 1);
        sViewsWithIds.put(R.id.verify_code, 2);
        sViewsWithIds.put(R.id.current_phone, 3);
        sViewsWithIds.put(R.id.help, 4);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.user_phone, 7);
        sViewsWithIds.put(R.id.user_pwd, 8);
        sViewsWithIds.put(R.id.voice_verify, 9);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public PhoneVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PhoneVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is cast to IncludeTitleBarBinding, so the include must keep that slot while the
        // ids keep 1 to 4 and 6 to 9.
        super(bindingComponent, root, 0
            , (CornerTextView) bindings[1]
            , (GetCodeView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (IncludeTitleBarBinding) bindings[5]
            , (LinearLayout) bindings[6]
            , (EditText) bindings[7]
            , (PasswordEditText) bindings[8]
            , (TextView) bindings[9]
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
        // The title bar is invalidated as well, so a full rebind reaches it too.
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar is checked only when this binding's own flag is clear.
        if (includeBar.hasPendingBindings()) {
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
        // The owner is passed on so the title bar uses the same lifecycle as this binding.
        includeBar.setLifecycleOwner(lifecycleOwner);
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
        // Clears this binding's flag first, then runs the title bar's pending work.
        executeBindingsOn(includeBar);
    }
}
