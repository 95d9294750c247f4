/*
 * Holds typed references to the views of a daily listening report screen and one bindable view
 * model. A subclass inflates the layout, hands every view to the constructor and implements
 * setModel. No logic runs here beyond storing references, so all behaviour lives in the subclass
 * and in whatever reads these fields.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.ui.listening.DailyListeningReportViewModel;
import com.welrinix.lib.game.widget.PlaceHolderStatusBar;

/**
 * Base for the daily listening report layout: its views, in the order DailyListeningReportBindingImpl
 * passes them, and the view model variable.
 */
public abstract class DailyListeningReportBinding extends ViewDataBinding {
    /**
     * Each view field is final and marked non-null. It is set once in the constructor from the
     * subclass's arguments and must point at a real view in the inflated layout.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final ConstraintLayout container1;
    @NonNull
    public final ConstraintLayout container2;
    @NonNull
    public final ImageView ivRetry;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivStart;
    @NonNull
    public final ImageView ivLandLine;
    /**
     * Declared as a TextView even though the fields around it are ImageViews, so cast and use it
     * as a TextView.
     */
    @NonNull
    public final TextView ivListenLevel;
    @NonNull
    public final ImageView ivMedal;
    @NonNull
    public final TextView ivPassCount;
    @NonNull
    public final ImageView ivPortLine;
    @NonNull
    public final ImageView ivRank;
    @NonNull
    public final TextView ivStudyDays;
    @NonNull
    public final PlaceHolderStatusBar placeholderStatusBar;
    @NonNull
    public final ConstraintLayout statusContainer;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvCorrectRate;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvListenLevel;
    @NonNull
    public final TextView tvPassCount;
    @NonNull
    public final TextView tvStudyDay;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTodayTime;
    @NonNull
    public final TextView tvTodayTimeHint;
    @NonNull
    public final TextView tvTodayTimeText;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final TextView tvTotalTimeHint;
    @NonNull
    public final TextView tvTotalTimeText;

    @Bindable
    protected DailyListeningReportViewModel mModel;

    /**
     * Parameters arrive in the same order as the fields. Many neighbours share a type, such as the
     * run of TextViews from title to tvTotalTimeText, so passing two of them swapped still
     * compiles but wires the wrong view to a field.
     */
    protected DailyListeningReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, ConstraintLayout container1, ConstraintLayout container2, ImageView ivRetry,
            ImageView ivShare, ImageView ivStart, ImageView ivLandLine, TextView ivListenLevel,
            ImageView ivMedal, TextView ivPassCount, ImageView ivPortLine, ImageView ivRank,
            TextView ivStudyDays, PlaceHolderStatusBar placeholderStatusBar, ConstraintLayout statusContainer,
            TextView title, TextView tvCorrectRate, TextView tvIntro, TextView tvListenLevel,
            TextView tvPassCount, TextView tvStudyDay, TextView tvTitle, TextView tvTodayTime,
            TextView tvTodayTimeHint, TextView tvTodayTimeText, TextView tvTotalTime,
            TextView tvTotalTimeHint, TextView tvTotalTimeText) {
        // _localFieldCount tells ViewDataBinding how many observable objects the subclass will
        // track, so the base can size its listener slots before any are registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.container1 = container1;
        this.container2 = container2;
        this.ivRetry = ivRetry;
        this.ivShare = ivShare;
        this.ivStart = ivStart;
        this.ivLandLine = ivLandLine;
        this.ivListenLevel = ivListenLevel;
        this.ivMedal = ivMedal;
        this.ivPassCount = ivPassCount;
        this.ivPortLine = ivPortLine;
        this.ivRank = ivRank;
        this.ivStudyDays = ivStudyDays;
        this.placeholderStatusBar = placeholderStatusBar;
        this.statusContainer = statusContainer;
        this.title = title;
        this.tvCorrectRate = tvCorrectRate;
        this.tvIntro = tvIntro;
        this.tvListenLevel = tvListenLevel;
        this.tvPassCount = tvPassCount;
        this.tvStudyDay = tvStudyDay;
        this.tvTitle = tvTitle;
        this.tvTodayTime = tvTodayTime;
        this.tvTodayTimeHint = tvTodayTimeHint;
        this.tvTodayTimeText = tvTodayTimeText;
        this.tvTotalTime = tvTotalTime;
        this.tvTotalTimeHint = tvTotalTimeHint;
        this.tvTotalTimeText = tvTotalTimeText;
    }

    @Nullable
    public DailyListeningReportViewModel getViewModel() {
        // Reads mModel as stored and returns null when no model has been assigned.
        return mModel;
    }

    /**
     * Storing the model and scheduling a rebind are left to the subclass.
     */
    public abstract void setModel(@Nullable DailyListeningReportViewModel model);
}
