/*
 * Maps a 34-slot layout: the root ConstraintLayout in slot 0, an included binding in slot 1, and
 * 32 id-only views in slots 2 to 33 that go to the superclass constructor. It declares no
 * variables and binds no expressions of its own. Its work is to pass invalidation, pending-binding
 * checks, the lifecycle owner and binding execution on to the included binding in slot 1. Bit 0x1
 * is its only dirty flag.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatisticsBinding extends ActivityWrongTopicReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, holds one include: net_status_layout, whose binding is placed in slot
        // 1 of the mapped array.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(
                0,
                new String[]{"net_status_layout"},
                new int[]{1},
                new int[]{com.welrinix.student.R.layout.net_status_layout});
        // Maps each view id to a fixed slot from 2 to 33; the constructor below unpacks the array
        // by these slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.student.R.id.bar_container, 2);
        sViewsWithIds.put(com.welrinix.student.R.id.placeholder_status_bar, 3);
        sViewsWithIds.put(com.welrinix.student.R.id.back, 4);
        // This id is taken from the butterknife library's R class rather than the app's own R
        // class.
        sViewsWithIds.put(butterknife.R.id.title, 5);
        sViewsWithIds.put(com.welrinix.student.R.id.statistics_practice_container, 6);
        sViewsWithIds.put(com.welrinix.student.R.id.title_statistics_practice_underline_bottom, 7);
        sViewsWithIds.put(com.welrinix.student.R.id.title_statistics_practice, 8);
        sViewsWithIds.put(com.welrinix.student.R.id.practice_result, 9);
        sViewsWithIds.put(com.welrinix.student.R.id.mistake_container, 10);
        sViewsWithIds.put(com.welrinix.student.R.id.title_mistake, 11);
        sViewsWithIds.put(com.welrinix.student.R.id.mistake_sum, 12);
        sViewsWithIds.put(com.welrinix.student.R.id.left_line, 13);
        sViewsWithIds.put(com.welrinix.student.R.id.answer_num_container, 14);
        sViewsWithIds.put(com.welrinix.student.R.id.title_answer_num, 15);
        sViewsWithIds.put(com.welrinix.student.R.id.answer_num, 16);
        sViewsWithIds.put(com.welrinix.student.R.id.right_line, 17);
        sViewsWithIds.put(com.welrinix.student.R.id.practice_time_container, 18);
        sViewsWithIds.put(com.welrinix.student.R.id.title_practice_time, 19);
        sViewsWithIds.put(com.welrinix.student.R.id.practice_time, 20);
        sViewsWithIds.put(com.welrinix.student.R.id.share_container, 21);
        sViewsWithIds.put(com.welrinix.student.R.id.title_report_share, 22);
        sViewsWithIds.put(com.welrinix.student.R.id.title_statistics_share, 23);
        sViewsWithIds.put(com.welrinix.student.R.id.share_center, 24);
        sViewsWithIds.put(com.welrinix.student.R.id.share_group, 25);
        sViewsWithIds.put(com.welrinix.student.R.id.share_group_text, 26);
        sViewsWithIds.put(com.welrinix.student.R.id.share_friend, 27);
        sViewsWithIds.put(com.welrinix.student.R.id.share_friend_text, 28);
        sViewsWithIds.put(com.welrinix.student.R.id.proficiency_container, 29);
        sViewsWithIds.put(com.welrinix.student.R.id.title_proficiency_underline_bottom, 30);
        sViewsWithIds.put(com.welrinix.student.R.id.title_proficiency, 31);
        sViewsWithIds.put(com.welrinix.student.R.id.proficiency_rv, 32);
        sViewsWithIds.put(com.welrinix.student.R.id.practice, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.welrinix.vanthinkstudent.databinding.ViewStubBinding mNetStatusBinding;

    private long mDirtyFlags = -1L;

    public StatisticsBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 34-element array, and its size must match the IncludedLayouts size
        // and the highest slot plus one.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private StatisticsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: the first is slot
        // 16 and the second slot 14. Moving a view to another slot in sViewsWithIds means updating
        // its index here too.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.TextView) bindings[16],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
                (android.widget.ImageView) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (android.view.View) bindings[13],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
                (android.widget.TextView) bindings[12],
                (com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar) bindings[3],
                (com.welrinix.student.widget.CornerTextView) bindings[33],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[20],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[18],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[29],
                (androidx.recyclerview.widget.RecyclerView) bindings[32],
                (android.view.View) bindings[17],
                (androidx.constraintlayout.widget.Guideline) bindings[24],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[21],
                (android.widget.ImageView) bindings[27],
                (android.widget.TextView) bindings[28],
                (android.widget.ImageView) bindings[25],
                (android.widget.TextView) bindings[26],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[31],
                (android.view.View) bindings[30],
                (android.view.View) bindings[22],
                (android.widget.TextView) bindings[8],
                (android.view.View) bindings[7],
                (android.widget.TextView) bindings[23]
        );
        // Slot 1 holds the included binding. setContainedBinding registers it as contained in this
        // binding.
        this.mNetStatusBinding = (com.welrinix.vanthinkstudent.databinding.ViewStubBinding) bindings[1];
        setContainedBinding(this.mNetStatusBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mNetStatusBinding must be assigned before this call, because invalidateAll passes the
        // call on to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; it is set by plain assignment and cleared by executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Makes the included layout rebind fully along with this one.
        mNetStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked only when this binding has nothing pending itself.
        if (mNetStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding uses the same lifecycle.
        mNetStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock; no bit selects any work here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on every pass, so the include's pending changes are applied even when this
        // binding's own flags were clear.
        executeBindingsOn(mNetStatusBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables: any id is reported as set and nothing is stored.
        return true;
    }

}
