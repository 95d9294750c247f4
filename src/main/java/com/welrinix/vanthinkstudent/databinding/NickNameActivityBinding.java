/*
 * Binds the nickname screen, which has no variables of its own. It maps the help, head, hint,
 * input container, nickname field and confirm views by id for the superclass and embeds an
 * include_title_bar layout as a nested binding. Invalidation, pending checks, the lifecycle owner
 * and binding execution are all forwarded to that nested binding, so it stays in step with this
 * one.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NickNameActivityBinding extends ProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root layout at index 0 contains one include, whose binding mapBindings puts in slot
        // 1.
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {com.welrinix.student.R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrinix.student.R.id.help, 2);
        sViewsWithIds.put(com.welrinix.student.R.id.head, 3);
        sViewsWithIds.put(com.welrinix.student.R.id.hint_text, 4);
        sViewsWithIds.put(com.welrinix.student.R.id.input_container, 5);
        sViewsWithIds.put(com.welrinix.student.R.id.nick_name, 6);
        sViewsWithIds.put(com.welrinix.student.R.id.confirm, 7);
    }
    // views
    @Nullable
    private final com.welrinix.vanthinkstudent.databinding.IncludeTitleBarBinding includeTitleBar;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NickNameActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 is the title bar binding, and 2 to 7 are the id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NickNameActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments follow the superclass's own order, not slot order: confirm comes
        // first from slot 7, then head from slot 3.
        super(bindingComponent, root, 0
            , (com.welrinix.student.widget.CornerTextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        this.includeTitleBar = (com.welrinix.vanthinkstudent.databinding.IncludeTitleBarBinding) bindings[1];
        // Makes the title bar a child of this binding, so its rebind requests are scheduled
        // through this one.
        setContainedBinding(this.includeTitleBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Without this, the title bar would keep its old values after a full invalidate.
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here too.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar observing with the same owner as this screen.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions here, so the flags are just cleared and only the title
            // bar's bindings run.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includeTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
