/*
 * Binds the class-quit layout. mapBindings fills six slots, and the private constructor casts
 * slots 1 to 4 to the code-entry views and slot 5 to the included title bar. With no variables,
 * dirty bit 0x1 only ever means a full rebind. Each invalidate, pending check, lifecycle change
 * and bind pass is passed on to the title bar as well.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.widget.TextView;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_class_quit: maps its views into GetCodeLayoutBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class ExitClassBinding extends GetCodeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, four id-mapped views at 1 to 4, and the include_title_bar
        // binding at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {5},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.corner_text_view, 1);
        sViewsWithIds.put(R.id.get_code_view, 2);
        sViewsWithIds.put(R.id.count_text, 3);
        sViewsWithIds.put(R.id.hint_text, 4);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public ExitClassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once. A mapped id that is not found leaves its slot null, and the
        // cast then passes null to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExitClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welrinix.student.widget.CornerTextView) bindings[1]
            , (com.welrinix.vanthinkstudent.widget.GetCodeView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (IncludeTitleBarBinding) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The title bar is invalidated after the lock is released, so the two bindings' locks are
        // never held together.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts even when this binding's own flags are clear.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as not set, since this binding holds no variable fields.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar on the same lifecycle owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the title bar runs, so a request that arrives mid-pass marks a new
            // one.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings inside this pass.
        executeBindingsOn(titleLayout);
    }
}
