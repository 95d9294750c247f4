/*
 * Writes the report held in the view model's observable field into the title, count, today and
 * summary texts, and sends the two button clicks back to the view model. setViewModel and any
 * change of the report's value each set a dirty bit and request a rebind. executeBindings then
 * takes and clears the bits under the lock, re-registers the field it observes and rewrites the
 * texts. The click listeners are attached only on a full rebind, so the constructor ends with
 * invalidateAll to make the first pass attach them.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ObservableField;
import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.bean.wordbook.WordBookReportBean;
import com.welrinix.lib.game.listener.ClickListener;
import com.welrinix.lib.game.ui.wordbook.WordBookReportViewModel;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_activity_wordbook_report2: maps its views into WordBookReportBinding by their ids and shows
 * viewModel.report when it comes: its date, all the words learned and the words of today. Back closes the report and
 * Retry starts a new word book.
 */
public class WordBookReportBindingImpl extends WordBookReportBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills, with the root at slot 0.
        // The slots must match the casts in the private constructor, so slot 1 becomes btnBack as
        // a Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_score, 2);
        sViewsWithIds.put(R.id.tv_accuracy, 3);
        sViewsWithIds.put(R.id.btn_retry, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.status_layout, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_summary, 8);
        sViewsWithIds.put(R.id.rank_button, 9);
        sViewsWithIds.put(R.id.close_button, 10);
    }

    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // viewModel.report, viewModel, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public WordBookReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private WordBookReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the report field that executeBindings registers.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (LinearLayout) bindings[5]
            , (StatusLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (Button) bindings[9]
            , (Button) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Source ids 1 and 2 are what onItemClick switches on; executeBindings gives the first to
        // btnBack and the second to btnRetry.
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. The full-rebind bit 0x4 alone makes
            // executeBindings redo the texts and listeners, so any bits pending before are
            // covered.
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
        // Every variable id is refused, so the view model arrives only through setViewModel.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WordBookReportViewModel value) {
        this.viewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the report field; a new value sets 0x1, and returning true asks for a rebind.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        WordBookReportViewModel viewModel = this.viewModel;
        ObservableField<WordBookReportBean> viewModelReport = viewModel != null ? viewModel.report : null;
        // Registration is redone on each pass so that slot 0 follows a replaced view model or
        // report field; passing null drops the old registration.
        updateRegistration(0, viewModelReport);
        WordBookReportBean report = viewModelReport != null ? viewModelReport.get() : null;
        // Any of the three bits triggers the texts: a report change leaves 0x1, and 0x1 & 0x7 is
        // nonzero. A non-null report implies a non-null viewModel. With a null report nothing is
        // written, and the views keep their earlier text.
        if ((dirtyFlags & 0x7L) != 0 && report != null) {
            this.tvTitle.setText(report.date);
            this.tvScore.setText(viewModel.formatWordCount(report.alreadyWord));
            this.tvAccuracy.setText(ResourceUtils.getString(R.string.game_wordbook_report_today, report.todayWord, report.newCount));
            this.tvSummary.setText(report.text);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnBack.setOnClickListener(mCallback1);
            this.btnRetry.setOnClickListener(mCallback2);
        }
    }

    // listener
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        WordBookReportViewModel viewModel = this.viewModel;
        // Clicks that come before a view model is set are ignored.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.finishView();
                break;
            case 2:
                viewModel.restartWordBook();
                break;
        }
    }
}
