/*
 * Builds the paper item report binding. mapBindings locates nine views, from the title and status
 * layout to the score, time and info texts, and the constructor passes them up by slot number.
 * setViewModel stores the model, marks bit 0 and schedules a pass. The pass itself writes to no
 * view and just clears the flags.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.ui.paper.report.PaperItemReportViewModel;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_activity_paper_item_report: maps its views into PaperItemReportBinding by their ids. The layout holds no
 * binding expressions, so a variable only stores its value.
 */
public class PaperItemReportBindingImpl extends PaperItemReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 9 follow the order the superclass constructor takes its views; the root
        // uses slot 0.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.content_frame, 2);
        sViewsWithIds.put(R.id.list_layout, 3);
        sViewsWithIds.put(R.id.bottom_layout, 4);
        sViewsWithIds.put(R.id.status_layout, 5);
        sViewsWithIds.put(R.id.score_text, 6);
        sViewsWithIds.put(R.id.time_text, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.info_view, 9);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public PaperItemReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PaperItemReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], [4] and [8] are all LinearLayouts, so swapping their indices would still
        // compile but put the wrong view in each field.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (StatusLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 signals a full rebind; bit 0 is viewModel's.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction, or from a setViewModel call, until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Rejects every id, so the view model is stored only through setViewModel.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaperItemReportViewModel value) {
        this.viewModel = value;
        synchronized(this) {
            // Sets the viewModel bit; nothing reads it during the pass.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
