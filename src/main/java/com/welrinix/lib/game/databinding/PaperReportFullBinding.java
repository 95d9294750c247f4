/*
 * Concrete paper report binding that maps the layout's views into five slots and links the
 * included paper info binding. Reports from the included binding or the view model set dirty bits,
 * which keep hasPendingBindings true until executeBindings clears them and runs the included
 * binding's pending work. invalidateAll and the lifecycle owner are forwarded to the included
 * binding.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.BR;

public class PaperReportFullBinding extends com.welrinix.lib.game.databinding.PaperReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are five slots, matching the count passed to mapBindings; the paper info layout is
        // included inside the container in slot 1, and its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"game_item_paper_info"},
                new int[]{2},
                new int[]{com.welrinix.lib.game.R.layout.game_item_paper_info});
        // These views are found by id alone: the status layout goes to slot 3 and the list to slot
        // 4, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.R.id.status_layout, 3);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.rv, 4);
    }
    // bit 0: paperInfo, bit 1: view model, bit 2: everything invalidated
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PaperReportFullBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PaperReportFullBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (com.welrinix.lib.game.databinding.PaperInfoBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (com.welrinix.lib.core.widget.StatusLayout) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used while mapping, tags the root with this binding, then schedules the
        // first full bind.
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with the full-invalidation bit only; for example, 0x3
            // becomes 0x4.
            mDirtyFlags = 0x4L;
        }
        paperInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first, then the included binding, so a change only
        // in paper info still counts as pending.
        if (paperInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, telling the caller the
        // variable was not taken here.
        if (com.welrinix.lib.game.BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.paper.report.PaperReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.welrinix.lib.game.ui.paper.report.PaperReportViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPaperInfoChanged((com.welrinix.lib.game.databinding.PaperInfoBinding) object, fieldId);
            case 1:
                return onReportModelChanged((com.welrinix.lib.game.ui.paper.report.PaperReportViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onPaperInfoChanged(com.welrinix.lib.game.databinding.PaperInfoBinding paperInfo, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onReportModelChanged(com.welrinix.lib.game.ui.paper.report.PaperReportViewModel reportModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared under the lock before running, so a change that arrives during
            // the run sets a bit again for the next pass.
            mDirtyFlags = 0;
        }

        executeBindingsOn(paperInfo);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.paperInfo.setLifecycleOwner(lifecycleOwner);
    }

}
