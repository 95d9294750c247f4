/*
 * Maps the views of an inflated layout into the parent class's fields. mapBindings fills 14 slots,
 * the root plus 13 ids, and the private constructor passes slots 1 to 13 to the parent in order.
 * No includes, variables or observed fields are bound. Once the first pass clears the dirty flag,
 * nothing is pending until invalidateAll is called again.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_anti_theft_video: maps its views into BaseDialogGifBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class DialogGifBinding extends BaseDialogGifBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.book_name, 1);
        sViewsWithIds.put(R.id.dialog, 2);
        sViewsWithIds.put(R.id.guide, 3);
        sViewsWithIds.put(R.id.m_card_submit, 4);
        sViewsWithIds.put(R.id.m_group_bank, 5);
        sViewsWithIds.put(R.id.m_group_bottom, 6);
        sViewsWithIds.put(R.id.m_group_top, 7);
        sViewsWithIds.put(R.id.m_iv_dl_close, 8);
        sViewsWithIds.put(R.id.m_ll_auth_card, 9);
        sViewsWithIds.put(R.id.m_ll_video, 10);
        sViewsWithIds.put(R.id.m_tv_title, 11);
        sViewsWithIds.put(R.id.teacher, 12);
        sViewsWithIds.put(R.id.video_guide, 13);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public DialogGifBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 for the root and 1 to 13 for the ids in the static block. Both numbers must
        // change together when an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogGifBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven arguments are ConstraintLayouts (slots 2, 3, 5, 6, 7, 12 and 13), so swapping two
        // of them compiles and runs but fills the wrong fields. Only a wrong type fails, with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-rebind bit and schedules the
        // first pass.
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
            // True only between invalidateAll and the next executeBindings.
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
        // Rejects every variable id and keeps no value.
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
