/*
 * Builds the register-captcha screen's view binding from the inflated root: the root
 * ConstraintLayout, one included title bar and eleven id-tagged views. mapBindings fills a 13-slot
 * array using the two static tables, and the private constructor casts each slot into the matching
 * superclass field. No variables are bound here, so rebinding only forwards invalidation, pending
 * checks, execution and the lifecycle owner to the included title bar.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

public class ActivityRegisterCaptchaBindingImpl extends GetCodeBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable

    private static final SparseIntArray sViewsWithIds;

    @NonNull

    private final ConstraintLayout rootLayout5;

    /**
     * Bit 0x2 means a full invalidation and bit 0x1 means a title-bar change; -1L starts with
     * every bit set, so a first bind is pending.
     */
    private long dirtyFlags = -1L;
    static {
        // Slot 0, the root, holds one include: the title bar layout, which is placed in slot 1.
        // The 13 is the total slot count and must equal the count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0,
                new String[]{"include_title_bar"},
                new int[]{1},
                new int[]{R.layout.include_title_bar});
        // Maps view ids to the fixed slots 2 to 12. The constructor's casts read these same slots,
        // so renumbering an entry here requires changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help, 2);
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.login_text, 4);
        sViewsWithIds.put(R.id.input_container, 5);
        sViewsWithIds.put(R.id.user_phone, 6);
        sViewsWithIds.put(R.id.get_code, 7);
        sViewsWithIds.put(R.id.confirm, 8);
        sViewsWithIds.put(R.id.voice_verify, 9);
        sViewsWithIds.put(R.id.hint_container, 10);
        sViewsWithIds.put(R.id.hint_img, 11);
        sViewsWithIds.put(R.id.hint, 12);
    }

    public ActivityRegisterCaptchaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
    }

    private ActivityRegisterCaptchaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, which is slot 0 in
        // onFieldChange, the title bar.
        super(bindingComponent, root, 1
                , (CornerTextView) bindings[8]
                , (GetCodeView) bindings[7]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[11]
                , (com.welrinix.vanthinkstudent.databinding.IncludeTitleBarBinding) bindings[1]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[4]
                , (EditText) bindings[6]
                , (TextView) bindings[9]
        );
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's layout tag now that mapBindings has finished reading it.
        this.rootLayout5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-invalidation bit rather than OR-ing them.
            dirtyFlags = 0x2L;
        }
        // The title bar keeps its own dirty state, so it has to be invalidated separately.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending for this binding.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleBarChange((com.welrinix.vanthinkstudent.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBarChange(IncludeTitleBarBinding TitleBar, int fieldId) {
        // Only field id 0 sets 0x1 and returns true. Any other field id returns false, so no
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because no view here depends on them; only
            // the title bar is rebound.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedBar);
    }




    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that observable data bound inside the title bar follows the same
        // lifecycle.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

}
