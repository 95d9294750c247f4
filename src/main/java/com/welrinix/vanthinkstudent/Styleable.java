package com.welrinix.vanthinkstudent;

import com.welrinix.student.R;

/**
 * Styleable attribute arrays read by the app's own widgets.
 */
public final class Styleable {
    public static final int[] NoticeImageView = R.styleable.NoticeImageView;

    public static final int[] RatingBar = R.styleable.RatingBar;

    public static final int[] RatioImageView = R.styleable.RatioImageView;

    public static final int[] RoundProgressBar = R.styleable.RoundProgressBar;
}
