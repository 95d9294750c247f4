package com.welrinix.lib.core;

/**
 * Styleable attribute arrays and indexes read by lib.core's widgets.
 */
public final class Styleables {
    public static final int[] FilletImageView = R.styleable.FilletImageView;

    public static final int[] RoundProgressBar = R.styleable.RoundProgressBar;

    public static final int[] RoundTextView = R.styleable.RoundTextView;

    public static final int[] StatusLayout = R.styleable.StatusLayout;

    public static final int FilletImageView_filletRadius = R.styleable.FilletImageView_filletRadius;

    public static final int RoundProgressBar_max = R.styleable.RoundProgressBar_max;

    public static final int RoundProgressBar_roundColor = R.styleable.RoundProgressBar_roundColor;

    public static final int RoundProgressBar_roundProgressColor = R.styleable.RoundProgressBar_roundProgressColor;

    public static final int RoundProgressBar_roundWidth = R.styleable.RoundProgressBar_roundWidth;

    public static final int RoundProgressBar_style = R.styleable.RoundProgressBar_style;

    public static final int RoundTextView_circleColor = R.styleable.RoundTextView_circleColor;

    public static final int RoundTextView_circleStyle = R.styleable.RoundTextView_circleStyle;

    public static final int RoundTextView_circleText = R.styleable.RoundTextView_circleText;

    public static final int RoundTextView_circleTextColor = R.styleable.RoundTextView_circleTextColor;

    public static final int RoundTextView_circleTextSize = R.styleable.RoundTextView_circleTextSize;

    public static final int RoundTextView_strokeWidth = R.styleable.RoundTextView_strokeWidth;

    public static final int StatusLayout_contentView = R.styleable.StatusLayout_contentView;

    public static final int StatusLayout_emptyView = R.styleable.StatusLayout_emptyView;

    public static final int StatusLayout_errorView = R.styleable.StatusLayout_errorView;

    public static final int StatusLayout_loadingView = R.styleable.StatusLayout_loadingView;
}
