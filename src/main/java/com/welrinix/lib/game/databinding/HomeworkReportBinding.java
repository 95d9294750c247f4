/*
 * Stores fourteen view references and one bindable view model for a class homework report screen.
 * Among the views are text rows, a class Spinner, a RecyclerView and a StatusLayout with its
 * content view. The class only keeps references; a concrete subclass passes the views in from its
 * layout and implements setViewModel to fill them.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.ui.homework.report.HomeworkReportViewModel;

/**
 * 班级作业报告
 */
public abstract class HomeworkReportBinding extends ViewDataBinding {
    @NonNull
    public final TextView centerText;
    @NonNull
    public final Spinner classSpinner;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final CardView showMore;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final RecyclerView rankList;
    @NonNull
    public final RelativeLayout rowResultContainer;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout statusContentView;
    @NonNull
    public final StatusLayout statusLayout;
    @NonNull
    public final TextView timeText;
    @Bindable
    protected HomeworkReportViewModel viewModel;

    /**
     * Views arrive by position in the same order as the fields. Eight of them are TextViews, so
     * swapping two arguments still compiles but stores the wrong view. _localFieldCount tells
     * ViewDataBinding how many observable slots a subclass may register.
     */
    protected HomeworkReportBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , TextView centerText
                                    , Spinner classSpinner
                                    , TextView firstText
                                    , TextView secondText
                                    , CardView showMore
                                    , TextView tipText
                                    , TextView rankText
                                    , RecyclerView rankList
                                    , RelativeLayout rowResultContainer
                                    , TextView thirdText
                                    , TextView titleText
                                    , LinearLayout statusContentView
                                    , StatusLayout statusLayout
                                    , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerText = centerText;
        this.classSpinner = classSpinner;
        this.firstText = firstText;
        this.secondText = secondText;
        this.showMore = showMore;
        this.tipText = tipText;
        this.rankText = rankText;
        this.rankList = rankList;
        this.rowResultContainer = rowResultContainer;
        this.thirdText = thirdText;
        this.titleText = titleText;
        this.statusContentView = statusContentView;
        this.statusLayout = statusLayout;
        this.timeText = timeText;
    }
    /**
     * Declared abstract, so each concrete binding decides how a new or null view model updates its
     * views.
     */
    public abstract void setViewModel(@Nullable HomeworkReportViewModel viewModel);
}
