/*
 * Holds, for each custom widget, the ordered list of attribute ids that the widget hands to the
 * framework when it reads its XML attributes. The framework's TypedArray answers by position in
 * that list, so a widget reads an attribute at the index where it stands here. The arrays are
 * public and static, and widgets share them rather than building their own. Three entries at the
 * end reuse the arrays generated into R.styleable instead of listing ids by hand.
 */
package com.welrinix.vanthinkstudent;

import com.welrinix.student.R;

/**
 * Styleable attribute arrays read by the app's own widgets, each attribute at the index its widget
 * reads it from.
 */
public final class Styleable {
    /**
     * Index 0 is splitBottomLimit, 1 is splitMinTopHeight and 2 is splitRatio. SplitView reads its
     * ratio with getFloat at index 2, for example. Inserting an id ahead of another shifts every
     * later index, so the widget's index constants must move with it.
     */
    public static final int[] SplitView = {R.attr.splitBottomLimit, R.attr.splitMinTopHeight, R.attr.splitRatio};

    public static final int[] QuizGroup = {R.attr.quizOrientation, R.attr.quizCheckedButton};

    public static final int[] RatioViewGroup = {R.attr.groupAspectRatio, R.attr.groupRatioMode};

    public static final int[] RatioImageView = {R.attr.imageAspectRatio, R.attr.imageRatioMode};

    /**
     * Twelve entries, so the indexes run from 0 (imgHeight) to 11 (noticeStyle). noticeStyle comes
     * after type rather than in name order, and its index is 11.
     */
    public static final int[] NoticeImageView = {R.attr.imgHeight, R.attr.imgRadius, R.attr.imgWidth, R.attr.noticeBackgroundColor, R.attr.noticePadding, R.attr.noticeText, R.attr.noticeTextColor, R.attr.noticeTextSize, R.attr.scaleType, R.attr.smallNoticePercentage, R.attr.type, R.attr.noticeStyle};

    public static final int[] RoundTextView = {R.attr.roundCircleColor, R.attr.roundCircleStyle, R.attr.roundCircleText, R.attr.roundCircleTextColor, R.attr.roundCircleTextSize, R.attr.roundStrokeWidth};

    public static final int[] RoundedCornersImageView = {R.attr.cornersExcepted, R.attr.cornersBorderColor, R.attr.cornersBorderWidth, R.attr.cornersRadius};

    public static final int[] ProgressView = {R.attr.progressBackgroundDrawable, R.attr.progressValue, R.attr.progressForegroundDrawable};

    /**
     * indicatorCount is at index 4 and indicatorInactiveColor is at index 5. The list is not in
     * name order, so an index has to be counted here and not worked out from the names.
     */
    public static final int[] IndicatorView = {R.attr.indicatorActiveColor, R.attr.indicatorPosition, R.attr.indicatorDotSize, R.attr.indicatorDotSpacing, R.attr.indicatorCount, R.attr.indicatorInactiveColor};

    public static final int[] DynamicTrendView = {R.attr.trendLineColor, R.attr.trendDirection, R.attr.trendDrawMode, R.attr.trendMinRatio, R.attr.trendPointCount, R.attr.trendBarWidth, R.attr.trendSpacing};

    public static final int[] StatusFloatingActionButton = {R.attr.fabEndIcon, R.attr.fabSpinnerSize, R.attr.fabStartIcon};

    public static final int[] StatusLayout = {R.attr.statusContentLayout, R.attr.statusEmptyLayout, R.attr.statusErrorLayout, R.attr.statusLoadingLayout};

    public static final int[] GetCodeView = {R.attr.codeHint, R.attr.codeLayout, R.attr.codeCountdown};

    public static final int[] PasswordEditText = {R.attr.passwordShowIcon, R.attr.passwordVisible, R.attr.passwordHideIcon};

    public static final int[] AutoAnimationView = {R.attr.autoAnimation};

    public static final int[] BarGraphView = {R.attr.barColor, R.attr.barWidth, R.attr.barAnimDuration, R.attr.barLineColor, R.attr.barStrokeWidth, R.attr.barLabelColor, R.attr.barTextSize};

    public static final int[] CornerTextView = {R.attr.cornerTextColor, R.attr.cornerBottomLeftRadius, R.attr.cornerTopLeftRadius, R.attr.cornerAllRadius, R.attr.cornerBottomRightRadius, R.attr.cornerTopRightRadius};

    public static final int[] HeadContainerView = {R.attr.headWidthScale};

    public static final int[] RefreshLayout = {R.attr.refreshEnabled, R.attr.refreshFootLayout, R.attr.refreshHeadLayout};

    /**
     * This is the same array object as R.styleable.RatingBar. Its indexes are the generated
     * R.styleable.RatingBar_* constants, not positions chosen in this file.
     */
    public static final int[] RatingBar = R.styleable.RatingBar;

    public static final int[] RoundProgressBar = R.styleable.RoundProgressBar;

    public static final int[] AudioPlayView = R.styleable.AudioPlayView;
}
