/*
 * Shows a homework report. The view model is the single observed object (slot 0). When it reports
 * that its report property or all its properties changed, onFieldChange sets the same bit as
 * setViewModel and a rebind follows. Each pass re-attaches the class spinner's selection callback
 * when the view-model or full-rebind bit is set, then fills the ranking card's visibility and the
 * four result texts from the current report. Until a report exists, the pass returns early and
 * those views keep what they had.
 */
package com.welrinix.lib.game.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.bean.homework.ReportBean;
import com.welrinix.lib.game.ui.homework.report.HomeworkReportViewModel;

import com.welrinix.lib.game.R;

/**
 * Binding for layout/game_activity_homework_report: maps its views into HomeworkReportBinding by their ids and shows the
 * view model's report (correct rate, score, stars and time spent) once it arrives, with the class
 * ranking under its class spinner.
 */
public class HomeworkReportBindingImpl extends HomeworkReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fourteen ids fill slots 1 to 14 after the root at slot 0, so mapBindings is given 15.
        sViewsWithIds.put(R.id.center_text, 1);
        sViewsWithIds.put(R.id.class_spinner, 2);
        sViewsWithIds.put(R.id.first_text, 3);
        sViewsWithIds.put(R.id.second_text, 4);
        sViewsWithIds.put(R.id.show_more, 5);
        sViewsWithIds.put(R.id.tip_text, 6);
        sViewsWithIds.put(R.id.rank_text, 7);
        sViewsWithIds.put(R.id.rank_list, 8);
        sViewsWithIds.put(R.id.row_result_container, 9);
        sViewsWithIds.put(R.id.third_text, 10);
        sViewsWithIds.put(R.id.title_text, 11);
        sViewsWithIds.put(R.id.status_content_view, 12);
        sViewsWithIds.put(R.id.status_layout, 13);
        sViewsWithIds.put(R.id.time_text, 14);
    }

    // one bit per variable, then the full-rebind bit
    private long mDirtyFlags = -1L;

    public HomeworkReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private HomeworkReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (Spinner) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (CardView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[8]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[12]
            , (StatusLayout) bindings[13]
            , (TextView) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Only the view model variable is accepted; any other id returns false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((HomeworkReportViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeworkReportViewModel value) {
        // Moves the slot-0 observer to the new view model so its property changes arrive in
        // onFieldChange. A null value only drops the old observer.
        updateRegistration(0, value);
        this.viewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Other slots and property ids return false, so they schedule no rebind.
        if (localFieldId == 0 && (fieldId == BindingVariables._all || fieldId == BindingVariables.report)) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeworkReportViewModel viewModel = this.viewModel;
        // 0x3 covers a new view model or a full rebind. A null view model leaves the spinner's
        // callback as it was.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // the class picked in the spinner is the one whose ranking shows
            BindingAdapters.setOnSpinnerSelected(this.classSpinner, viewModel);
        }
        // The report fields below are written on every pass that finds a report, whichever bits
        // were set.
        ReportBean report = viewModel == null ? null : viewModel.getReport();
        if (report == null) {
            return;
        }
        // the ranking shows only for a report that has classes
        this.showMore.setVisibility(report.classList == null || report.classList.isEmpty() ? View.GONE : View.VISIBLE);
        // Strings are formatted with the root's context. For example, a correctRate of 85 reaches
        // the rate string as the text "85%".
        Context context = getRoot().getContext();
        firstText.setText(context.getString(R.string.exercise_report_rate, report.correctRate + "%"));
        secondText.setText(context.getString(R.string.exercise_report_score, report.scores));
        thirdText.setText(context.getString(R.string.exercise_report_star, report.stars));
        // viewModel cannot be null here, because report was read from it.
        timeText.setText(context.getString(R.string.exercise_report_time, TimeUtils.format(viewModel.getSpendTime(), "mm:ss")));
    }
}
