/*
 * Binds the test-paper notes layout. The constructor has mapBindings walk the view tree once into
 * a 20-slot array, casts each slot into the parent's view fields, and then marks a full rebind. A
 * single long of dirty bits, guarded by synchronized(this), ties together setBean, invalidateAll,
 * hasPendingBindings and executeBindings. The included status layout at slot 10 is invalidated,
 * checked, executed and given the lifecycle owner alongside this binding.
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
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.student.data.model.testpaper.ExamNoticeBean;

import com.welrinix.student.R;

/**
 * Binding for layout/activity_test_paper_notes: maps its views into ActivityPaperNotesBinding by their ids and binds its included layouts. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class ExamNoticeBinding extends ActivityPaperNotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 20 covers indices 0 to 19. Slot 0 is the root, slot 10 is the include, and
        // the other 18 slots come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits inside the view at slot 0. Its tag name, target slot and layout
        // resource sit at matching positions of the three arrays.
        sIncludes.setIncludes(0,
            new String[] {"net_status_layout"},
            new int[] {10},
            new int[] {R.layout.net_status_layout});
        // Maps each view id to its slot. Index 10 is absent because the include fills it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.book_name, 1);
        sViewsWithIds.put(R.id.check_btn, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.dialog, 4);
        sViewsWithIds.put(R.id.guide, 5);
        sViewsWithIds.put(R.id.route_button, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.scan_button, 8);
        sViewsWithIds.put(R.id.start_button, 9);
        sViewsWithIds.put(R.id.teacher, 11);
        sViewsWithIds.put(R.id.teacher_back_button, 12);
        sViewsWithIds.put(R.id.teacher_button, 13);
        sViewsWithIds.put(R.id.tip_text, 14);
        sViewsWithIds.put(R.id.upload_btn, 15);
        sViewsWithIds.put(R.id.video_back_button, 16);
        sViewsWithIds.put(R.id.video_button, 17);
        sViewsWithIds.put(R.id.video_guide, 18);
        sViewsWithIds.put(R.id.video_play_button, 19);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public ExamNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so each cast below
        // reads a found view or the include's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ExamNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ViewStubBinding) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[18]
            , (ImageView) bindings[19]
            );
        ((View) bindings[0]).setTag(null);
        // Registers statusContainer as contained in this binding, so the library routes its rebind
        // requests through this parent.
        setContainedBinding(this.statusContainer);
        setRootTag(root);
        // Replaces the -1 from the field initializer with the full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Assigning it also drops a pending 0x1, since a full
                // pass covers the bean.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so this binding's lock is never held while the child
        // takes its own.
        statusContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can have work pending on its own, so it is checked even when this binding's
        // flags are 0.
        if (statusContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, so the bean can be set only through setBean.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setBean(@Nullable ExamNoticeBean value) {
        this.bean = value;
        synchronized(this) {
            // If a full rebind is already pending, the flags become 0x2 | 0x1 = 0x3. The next
            // executeBindings clears both bits.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        statusContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a setBean that arrives during the pass sets
            // its bit again and requests another pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(statusContainer);
    }
}
