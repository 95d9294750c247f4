/*
 * Binds the word-test preview screen: two icons, a settings list, top and bottom panels, five text
 * views and two included layouts, a network-status stub and a status title bar. The constructor
 * gets all thirteen slots from mapBindings, registers the two included bindings as children and
 * schedules a first pass. Setting the preview bean raises bit 0x1. On the next pass,
 * executeBindings writes the title and subtitle text when that bit or the full-rebind bit 0x2 is
 * set, then runs the children's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach the children too.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.vanthinkstudent.bean.wordbook.WordbookTestPreviewBean;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_wordbook_word_test: maps its views into WordbookTestPreviewBinding by their ids and binds its included layouts.
 * The preview's btn_title is shown in tv_title (the button that opens the test) and its msg in tv_subtitle.
 */
public class WordTestPreviewBinding extends WordbookTestPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots: the root, nine id-mapped views and two includes. setIncludes places
        // the includes under slot 0, the root, at slots 3 and 5. The constructor casts these slots
        // to ViewStubBinding and TitleStatusBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"net_status_layout", "include_status_title_bar"},
            new int[] {3, 5},
            new int[] {R.layout.net_status_layout, R.layout.include_status_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 1);
        sViewsWithIds.put(R.id.iv_right, 2);
        sViewsWithIds.put(R.id.rv_word_test_setting, 4);
        sViewsWithIds.put(R.id.cl_top, 6);
        sViewsWithIds.put(R.id.cl_bottom, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_subtitle, 9);
        sViewsWithIds.put(R.id.tv_count, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_action, 12);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public WordTestPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private WordTestPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ViewStubBinding) bindings[3]
            , (RecyclerView) bindings[4]
            , (TitleStatusBinding) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        // Linking each child to this binding means a rebind the child requests is forwarded to
        // this parent.
        setContainedBinding(this.includedStatus);
        setContainedBinding(this.includedFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Because executeBindings tests 0x3, it also makes the
                // next pass rewrite both texts.
                mDirtyFlags = 0x2L;
        }
        includedStatus.invalidateAll();
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedStatus.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, the preview's included. The bean only arrives through
        // setWordbookTestPreview.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setWordbookTestPreview(@Nullable WordbookTestPreviewBean value) {
        this.mWordbookTestPreview = value;
        synchronized(this) {
            // Example: after the first pass clears the flags, setting a bean makes them 0x1, so
            // the next pass writes its btnTitle and msg. Passing null makes the next pass clear
            // both texts.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so any LiveData they observe follows the same lifecycle
        // as this screen.
        includedStatus.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setter running during this pass
            // then sets a fresh bit and schedules another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WordbookTestPreviewBean preview = mWordbookTestPreview;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(tvTitle, preview == null ? null : preview.btnTitle);
            TextViewBindingAdapter.setText(tvSubtitle, preview == null ? null : preview.msg);
        }
        // The children run after this binding's own text updates, each with its own pending work.
        executeBindingsOn(includedStatus);
        executeBindingsOn(includedFooter);
    }
}
