/*
 * Holds the attribute arrays that widgets pass to obtainStyledAttributes, and the indexes they use
 * to read the returned TypedArray. All values are copied from R.styleable.
 */
package com.welrinix.lib.core;

/**
 * Styleable attribute arrays and indexes read by lib.core's widgets.
 */
public final class Styleables {
    public static final int[] FilletImageView = R.styleable.FilletImageView;

    public static final int[] StatusLayout = R.styleable.StatusLayout;

    /**
     * This is a position within the FilletImageView array, not an attribute id.
     */
    public static final int FilletImageView_filletRadius = R.styleable.FilletImageView_filletRadius;

    public static final int StatusLayout_contentView = R.styleable.StatusLayout_contentView;

    public static final int StatusLayout_emptyView = R.styleable.StatusLayout_emptyView;

    public static final int StatusLayout_errorView = R.styleable.StatusLayout_errorView;

    public static final int StatusLayout_loadingView = R.styleable.StatusLayout_loadingView;
}
