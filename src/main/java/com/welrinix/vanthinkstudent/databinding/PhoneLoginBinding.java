/*
 * Binds a phone login form with a title bar child, a code-request view, a confirm button and
 * several text views. The title bar is passed to the parent as includedToolbar and watched as
 * local field 0, so its changes set bit 0x1 and request a rebind. invalidateAll sets bit 0x2 and
 * also invalidates the title bar. executeBindings clears the flags and runs the title bar's
 * pending bindings, since no variables are bound here.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.welrinix.vanthinkstudent.widget.GetCodeView;

public class PhoneLoginBinding extends GetCodeFormBinding
     {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The one include sits under the root, slot 0, and fills slot 1; slots 2 to 10 are plain
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
                sIncludes.setIncludes(0,
                new String[] {"include_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help, 2);
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.hint_text, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.input_container, 6);
        sViewsWithIds.put(R.id.get_code, 7);
        sViewsWithIds.put(R.id.confirm, 8);
        sViewsWithIds.put(R.id.voice_verify, 9);
        sViewsWithIds.put(R.id.to_login, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Takes no variables: every id is reported as set and the value is not stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag: 0x1 includedToolbar changed, 0x2 full rebind requested
    private  long dirtyFlags = -1L;
    public PhoneLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 matches slots 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field; the order of this list follows the parent's parameters, not slot
        // numbers.
        super(bindingComponent, root, 1
            , (CornerTextView) bindings[8]
            , (GetCodeView) bindings[7]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (IncludeTitleBarBinding) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits rather than adding to them, since a full rebind covers
                // them.
                dirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the title bar counts as pending here because executeBindings drives
        // it.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(IncludeTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are cleared without being checked, since both bits lead to the same work.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }
}
