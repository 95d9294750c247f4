/*
 * Declares the view fields of a statistics and share screen, which a concrete binding subclass
 * fills from its mapped views. It stores them through one constructor, so callers read each view
 * as a field instead of looking it up. The class declares no variable fields, dirty flags or
 * binding logic of its own. Rebinding, pending checks and execution come from ViewDataBinding and
 * whichever subclass builds it. Every field is final and set once, so the references last as long
 * as the binding.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Base binding that StatisticsBinding fills: its views in constructor order and the variables it
 * stores.
 */
public abstract class ActivityWrongTopicReportBinding extends ViewDataBinding {
    /**
     * Fields are public and final: outside code reads each view directly, and none can be pointed
     * at another view after construction.
     */
    @NonNull
    public final android.widget.TextView answerNum;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout answerNumContainer;

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout barContainer;

    /**
     * leftLine and rightLine are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final android.view.View leftLine;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mistakeContainer;

    @NonNull
    public final android.widget.TextView mistakeSum;

    /**
     * PlaceHolderStatusBar is the app's own widget type, so a subclass must pass an instance of
     * that class or a subtype.
     */
    @NonNull
    public final com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar placeholderStatusBar;

    @NonNull
    public final com.welrinix.student.widget.CornerTextView practice;

    @NonNull
    public final android.widget.TextView practiceResult;

    @NonNull
    public final android.widget.TextView practiceTime;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout practiceTimeContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout proficiencyContainer;

    /**
     * A RecyclerView shows nothing until an adapter and a layout manager are set on it, and this
     * class sets neither.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView proficiencyRv;

    @NonNull
    public final android.view.View rightLine;

    /**
     * shareCenter is a ConstraintLayout Guideline, a helper that positions sibling views and draws
     * nothing itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline shareCenter;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout shareContainer;

    @NonNull
    public final android.widget.ImageView shareFriend;

    @NonNull
    public final android.widget.TextView shareFriendText;

    @NonNull
    public final android.widget.ImageView shareGroup;

    @NonNull
    public final android.widget.TextView shareGroupText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout statisticsPracticeContainer;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView titleAnswerNum;

    @NonNull
    public final android.widget.TextView titleMistake;

    @NonNull
    public final android.widget.TextView titlePracticeTime;

    @NonNull
    public final android.widget.TextView titleProficiency;

    @NonNull
    public final android.view.View titleProficiencyUnderlineBottom;

    @NonNull
    public final android.view.View titleReportShare;

    @NonNull
    public final android.widget.TextView titleStatisticsPractice;

    @NonNull
    public final android.view.View titleStatisticsPracticeUnderlineBottom;

    @NonNull
    public final android.widget.TextView titleStatisticsShare;

    /**
     * Parameters follow the fields in alphabetical order of name, and a subclass must pass its
     * views in that same order. Several share a type, such as the many TextViews, so swapping two
     * of them still compiles but puts the wrong view in a field.
     */
    protected ActivityWrongTopicReportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView answerNum, androidx.constraintlayout.widget.ConstraintLayout answerNumContainer, android.widget.ImageView back, androidx.constraintlayout.widget.ConstraintLayout barContainer, android.view.View leftLine, androidx.constraintlayout.widget.ConstraintLayout mistakeContainer, android.widget.TextView mistakeSum, com.welrinix.vanthinkstudent.widget.PlaceHolderStatusBar placeholderStatusBar, com.welrinix.student.widget.CornerTextView practice, android.widget.TextView practiceResult, android.widget.TextView practiceTime, androidx.constraintlayout.widget.ConstraintLayout practiceTimeContainer, androidx.constraintlayout.widget.ConstraintLayout proficiencyContainer, androidx.recyclerview.widget.RecyclerView proficiencyRv, android.view.View rightLine, androidx.constraintlayout.widget.Guideline shareCenter, androidx.constraintlayout.widget.ConstraintLayout shareContainer, android.widget.ImageView shareFriend, android.widget.TextView shareFriendText, android.widget.ImageView shareGroup, android.widget.TextView shareGroupText, androidx.constraintlayout.widget.ConstraintLayout statisticsPracticeContainer, android.widget.TextView title, android.widget.TextView titleAnswerNum, android.widget.TextView titleMistake, android.widget.TextView titlePracticeTime, android.widget.TextView titleProficiency, android.view.View titleProficiencyUnderlineBottom, android.view.View titleReportShare, android.widget.TextView titleStatisticsPractice, android.view.View titleStatisticsPracticeUnderlineBottom, android.widget.TextView titleStatisticsShare) {
        // The superclass call must come first, as Java requires. _localFieldCount tells
        // ViewDataBinding how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given, with no null check here. The NonNull annotations hold
        // only if the subclass's slot lookups find every view.
        this.answerNum = answerNum;
        this.answerNumContainer = answerNumContainer;
        this.back = back;
        this.barContainer = barContainer;
        this.leftLine = leftLine;
        this.mistakeContainer = mistakeContainer;
        this.mistakeSum = mistakeSum;
        this.placeholderStatusBar = placeholderStatusBar;
        this.practice = practice;
        this.practiceResult = practiceResult;
        this.practiceTime = practiceTime;
        this.practiceTimeContainer = practiceTimeContainer;
        this.proficiencyContainer = proficiencyContainer;
        this.proficiencyRv = proficiencyRv;
        this.rightLine = rightLine;
        this.shareCenter = shareCenter;
        this.shareContainer = shareContainer;
        this.shareFriend = shareFriend;
        this.shareFriendText = shareFriendText;
        this.shareGroup = shareGroup;
        this.shareGroupText = shareGroupText;
        this.statisticsPracticeContainer = statisticsPracticeContainer;
        this.title = title;
        this.titleAnswerNum = titleAnswerNum;
        this.titleMistake = titleMistake;
        this.titlePracticeTime = titlePracticeTime;
        this.titleProficiency = titleProficiency;
        this.titleProficiencyUnderlineBottom = titleProficiencyUnderlineBottom;
        this.titleReportShare = titleReportShare;
        this.titleStatisticsPractice = titleStatisticsPractice;
        this.titleStatisticsPracticeUnderlineBottom = titleStatisticsPracticeUnderlineBottom;
        this.titleStatisticsShare = titleStatisticsShare;
    }
}
