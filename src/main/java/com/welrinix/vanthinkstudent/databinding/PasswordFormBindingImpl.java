/*
 * Binds the password form layout. The static tables give seven slots, one for the included title
 * bar and five for the form views, and the constructor casts them into the base fields. Bit 0x2 of
 * the dirty flag, set by invalidateAll, makes executeBindings push a fixed title into the title
 * bar, while bit 0x1 marks a change reported by the title bar. Invalidation, pending checks,
 * lifecycle owner and execution are each passed on to the title bar.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.student.R;
import com.welrinix.student.widget.CornerTextView;
import com.welrinix.vanthinkstudent.widget.PasswordEditText;

public class PasswordFormBindingImpl extends PasswordFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // There are seven slots: 0 is the root, 1 is the title bar include, and 2 to 6 are the
        // views below. The count matches the 7 given to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.help, 2);
        viewIdMap.put(R.id.input_container, 3);
        viewIdMap.put(R.id.password, 4);
        viewIdMap.put(R.id.password_confirm, 5);
        viewIdMap.put(R.id.confirm, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PasswordFormBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                includes, viewIdMap));
    }

    private PasswordFormBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order differs from argument order: the confirm button is slot 6 but the first
        // argument, so each cast index must follow viewIdMap.
        super(bindingComponent, root, 1, (CornerTextView) bindings[6], (TextView) bindings[2],
                (IncludeTitleBarBinding) bindings[1], (LinearLayout) bindings[3], (PasswordEditText) bindings[4],
                (PasswordEditText) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so any 0x1 bit from the title bar is dropped and
            // only the title-setting bit remains.
            dirtyFlags = 0x2L;
        }
        // The title bar keeps its own dirty state and must be invalidated itself.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title bar, matching the local field count of 1 passed to
                // the base constructor.
                return onTitleBarChanged((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBarChanged(IncludeTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change made during this pass triggers
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: invalidateAll leaves 0x2, so the title is set; a title bar change on its own
        // leaves 0x1, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleBar.setTitle("重置密码");
        }
        // Flushed after setTitle, so the title bar binds with the new title in the same pass.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private long dirtyFlags = 0xffff_ffff_ffff_ffffL;

}
