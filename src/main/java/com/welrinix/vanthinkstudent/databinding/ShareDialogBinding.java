/*
 * Ties the topic-selection layout to eighteen views found by id and to two variables: a
 * SelectorTopicViewModel and an Integer test-bank count. Each setter stores its value in the base
 * class field, sets that variable's dirty bit and requests a rebind. executeBindings then only
 * clears the flags, since no expressions use the values. The view model is the only variable
 * reachable through setVariable and the only one that sends a property-change notice.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.vanthinkstudent.ui.activitie.SelectorTopicViewModel;
import com.welrinix.vanthinkstudent.widget.ProgressView;
import com.welrinix.lib.core.widget.StatusLayout;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_selecter_topic: maps its views into ShareDialogBindingBase by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class ShareDialogBinding extends ShareDialogBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_image, 1);
        sViewsWithIds.put(R.id.book_name, 2);
        sViewsWithIds.put(R.id.lock_dialog, 3);
        sViewsWithIds.put(R.id.lock_hint_text, 4);
        sViewsWithIds.put(R.id.mask_layout, 5);
        sViewsWithIds.put(R.id.play_video_button, 6);
        sViewsWithIds.put(R.id.progress_view, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.scan_back_button, 9);
        sViewsWithIds.put(R.id.scan_button, 10);
        sViewsWithIds.put(R.id.scan_dialog, 11);
        sViewsWithIds.put(R.id.share_text_view, 12);
        sViewsWithIds.put(R.id.show_scan_button, 13);
        sViewsWithIds.put(R.id.show_video_button, 14);
        sViewsWithIds.put(R.id.status_layout, 15);
        sViewsWithIds.put(R.id.video_back_button, 16);
        sViewsWithIds.put(R.id.video_close_button, 17);
        // Slots 1 to 18 hold the views and slot 0 the root, so mapBindings below is asked for 19.
        // maskLayout, in slot 5, is kept as a plain View.
        sViewsWithIds.put(R.id.video_dialog, 18);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public ShareDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]
            , (ProgressView) bindings[7]
            , (RecyclerView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (StatusLayout) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ConstraintLayout) bindings[18]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The two variables take bits 0x1 and 0x2, so the full-rebind bit here is 0x4.
                // After construction the flags read 0x4 until the first executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only id 111 is routed, to setViewModel. Any other id returns false, so testbankCount can
        // be set only through its own setter.
        if (111 == variableId) {
            setViewModel((SelectorTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectorTopicViewModel value) {
        this.viewModel = value;
        synchronized(this) {
            // ORs the bit in rather than assigning, so other pending bits survive. After
            // construction the flags are 0x4, and this makes them 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 111 changed, the same id that setVariable
        // routes here.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setTestbankCount(@Nullable Integer value) {
        this.testbankCount = value;
        synchronized(this) {
            // Bit 0x2 marks the count dirty; with the view model bit also set, the flags become at
            // least 0x3. No property-change notice is sent for this value.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all three bits at once. The stored variables stay in place for the getters.
            mDirtyFlags = 0;
        }
    }
}
