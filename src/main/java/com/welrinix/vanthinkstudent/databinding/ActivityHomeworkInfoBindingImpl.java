/*
 * Fills ActivityHomeworkInfoBinding's fields from the inflated layout and keeps its included title
 * bar bound. The constructor maps the root into a 24-slot array, casts each slot into a base class
 * field, registers the include and schedules a first pass. No variable or field is observed, so
 * the dirty flags only record a pending invalidateAll. executeBindings does nothing but clear the
 * flags and rebind the include.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_homework_info: maps its views into ActivityHomeworkInfoBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class ActivityHomeworkInfoBindingImpl extends ActivityHomeworkInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 24 slots: the root at 0, the include_title_bar include at 7, and 22 views
        // found by id at 1 to 6 and 8 to 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {7},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.book_name, 1);
        sViewsWithIds.put(R.id.book_summary, 2);
        sViewsWithIds.put(R.id.chat, 3);
        sViewsWithIds.put(R.id.cover, 4);
        sViewsWithIds.put(R.id.dialog, 5);
        sViewsWithIds.put(R.id.guide, 6);
        sViewsWithIds.put(R.id.play_video, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.scan, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.teacher, 12);
        sViewsWithIds.put(R.id.teacher_back, 13);
        sViewsWithIds.put(R.id.teacher_close, 14);
        sViewsWithIds.put(R.id.teacher_entry, 15);
        sViewsWithIds.put(R.id.top_blank, 16);
        sViewsWithIds.put(R.id.unlock_tip, 17);
        sViewsWithIds.put(R.id.video_guide, 18);
        sViewsWithIds.put(R.id.video_guide_back, 19);
        sViewsWithIds.put(R.id.video_guide_entry, 20);
        sViewsWithIds.put(R.id.img1, 21);
        sViewsWithIds.put(R.id.img2, 22);
        sViewsWithIds.put(R.id.img3, 23);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public ActivityHomeworkInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 24 passed to mapBindings matches the slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityHomeworkInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, onFieldChange always returns false. Slot 7 becomes the
        // IncludeTitleBarBinding, and every other slot is a view found by id.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (IncludeTitleBarBinding) bindings[7]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[10]
            , (NestedScrollView) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[15]
            , (View) bindings[16]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[18]
            , (ImageView) bindings[19]
            , (TextView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            );
        ((View) bindings[0]).setTag(null);
        // This runs after super has set includeTitle, so the nested binding is rebound as part of
        // this one.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // Schedules the first pass, whose only work is rebinding the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because only a non-zero value is ever checked, in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending while either it or the include has a pass outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No id is handled, so every call returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the include observes under the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no view here depends on them.
            mDirtyFlags = 0;
        }
        // The include's own pending work runs on every pass.
        executeBindingsOn(includeTitle);
    }
}
