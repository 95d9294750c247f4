/*
 * Holds the twenty-one views of the wrong-answer statistics screen in public final fields, each
 * assigned once by the protected constructor after the ViewDataBinding constructor runs. The views
 * include a bar graph and its container, a practice list, header images and text, and a
 * placeholder status bar. This class feeds no data to the graph or the list and sets no listeners;
 * that is left to the subclass and its callers. Field order, not name order, decides which
 * constructor argument fills which field.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base binding that WrongStatisticsBinding fills: its views in constructor order and the variables it
 * stores.
 */
public abstract class BaseWrongStatisticsBinding extends ViewDataBinding {
    /**
     * addWrongHint and cleanWrongHint are CornerTextViews, each followed by a separate plain
     * TextView field.
     */
    @NonNull
    public final com.welrinix.student.widget.CornerTextView addWrongHint;

    @NonNull
    public final android.widget.TextView addWrongHintText;

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.ImageView background;

    /**
     * The project's BarGraphView; no values are passed to it here.
     */
    @NonNull
    public final com.welrinix.student.widget.BarGraphView barGraph;

    /**
     * A Guideline used only to position views in the graph container; it is never drawn.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline barGraphCenter;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout barGraphContainer;

    @NonNull
    public final com.welrinix.student.widget.CornerTextView cleanWrongHint;

    @NonNull
    public final android.widget.TextView cleanWrongHintText;

    /**
     * Not in alphabetical order. It comes between cleanWrongHintText and headBackground, and
     * avatar, hint and name follow it, so constructor arguments must use this sequence.
     */
    @NonNull
    public final android.widget.ImageView screeningButton;

    @NonNull
    public final android.widget.ImageView headBackground;

    @NonNull
    public final android.widget.ImageView avatar;

    @NonNull
    public final android.widget.TextView hint;

    @NonNull
    public final android.widget.TextView name;

    /**
     * Its class comes from com.welrinix.vanthinkstudent.widget, while CornerTextView and
     * BarGraphView come from com.welrinix.student.widget.
     */
    @NonNull
    public final com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar placeholderStatusBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout practiceContainer;

    /**
     * Starts without an adapter, so it shows nothing until one is set.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView practiceList;

    /**
     * practiceTitle and titleWrongStatistics are ImageViews, while title is a TextView, so text
     * can only be set on title.
     */
    @NonNull
    public final android.widget.ImageView practiceTitle;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.ImageView titleWrongStatistics;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topBarContainer;

    /**
     * Arguments are assigned by position. The many ImageView and TextView parameters let a
     * misordered subclass call compile while placing views in the wrong fields.
     */
    protected BaseWrongStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.welrinix.student.widget.CornerTextView addWrongHint, android.widget.TextView addWrongHintText, android.widget.ImageView back, android.widget.ImageView background, com.welrinix.student.widget.BarGraphView barGraph, androidx.constraintlayout.widget.Guideline barGraphCenter, androidx.constraintlayout.widget.ConstraintLayout barGraphContainer, com.welrinix.student.widget.CornerTextView cleanWrongHint, android.widget.TextView cleanWrongHintText, android.widget.ImageView screeningButton, android.widget.ImageView headBackground, android.widget.ImageView avatar, android.widget.TextView hint, android.widget.TextView name, com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar placeholderStatusBar, androidx.constraintlayout.widget.ConstraintLayout practiceContainer, androidx.recyclerview.widget.RecyclerView practiceList, android.widget.ImageView practiceTitle, android.widget.TextView title, android.widget.ImageView titleWrongStatistics, androidx.constraintlayout.widget.ConstraintLayout topBarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addWrongHint = addWrongHint;
        this.addWrongHintText = addWrongHintText;
        this.back = back;
        this.background = background;
        this.barGraph = barGraph;
        this.barGraphCenter = barGraphCenter;
        this.barGraphContainer = barGraphContainer;
        this.cleanWrongHint = cleanWrongHint;
        this.cleanWrongHintText = cleanWrongHintText;
        this.screeningButton = screeningButton;
        this.headBackground = headBackground;
        this.avatar = avatar;
        this.hint = hint;
        this.name = name;
        this.placeholderStatusBar = placeholderStatusBar;
        this.practiceContainer = practiceContainer;
        this.practiceList = practiceList;
        this.practiceTitle = practiceTitle;
        this.title = title;
        this.titleWrongStatistics = titleWrongStatistics;
        this.topBarContainer = topBarContainer;
    }
}
