/*
 * Re-exports this package's R.styleable entries as public static final fields: one int[] per
 * widget, and for each attribute an index into that widget's array. A widget passes the array to
 * obtainStyledAttributes and reads each value from the returned TypedArray at the matching index,
 * so an index constant only makes sense with the array whose name it starts with.
 */
package com.welrinix.lib.game;

/**
 * Styleable attribute arrays and indexes read by lib.game's widgets.
 */
public final class GameStyleable {
    /**
     * Each array field holds the same array object as R.styleable, not a copy, because Java
     * assigns array references; a write into one of these arrays is seen by every reader of
     * R.styleable.
     */
    public static final int[] CornerTextView = R.styleable.CornerTextView;

    public static final int[] CustomGridLayout = R.styleable.CustomGridLayout;

    public static final int[] DynamicTrendView = R.styleable.DynamicTrendView;

    public static final int[] QuizGroup = R.styleable.QuizGroup;

    public static final int[] StatusFloatingActionButton = R.styleable.StatusFloatingActionButton;

    public static final int[] WkVideoTimeBarView = R.styleable.WkVideoTimeBarView;

    /**
     * Index fields are positions in the array named by their prefix: CornerTextView_radius is read
     * from the TypedArray obtained with CornerTextView, and using it with another widget's array
     * would read an unrelated attribute.
     */
    public static final int CornerTextView_cornerColor = R.styleable.CornerTextView_cornerColor;

    public static final int CornerTextView_leftBottomRadius = R.styleable.CornerTextView_leftBottomRadius;

    public static final int CornerTextView_leftTopRadius = R.styleable.CornerTextView_leftTopRadius;

    public static final int CornerTextView_radius = R.styleable.CornerTextView_radius;

    public static final int CornerTextView_rightBottomRadius = R.styleable.CornerTextView_rightBottomRadius;

    public static final int CornerTextView_rightTopRadius = R.styleable.CornerTextView_rightTopRadius;

    public static final int CustomGridLayout_columnSpace = R.styleable.CustomGridLayout_columnSpace;

    public static final int CustomGridLayout_rowNum = R.styleable.CustomGridLayout_rowNum;

    public static final int CustomGridLayout_rowSpace = R.styleable.CustomGridLayout_rowSpace;

    public static final int DynamicTrendView_color = R.styleable.DynamicTrendView_color;

    public static final int DynamicTrendView_direction = R.styleable.DynamicTrendView_direction;

    public static final int DynamicTrendView_drawingStyle = R.styleable.DynamicTrendView_drawingStyle;

    public static final int DynamicTrendView_minimum = R.styleable.DynamicTrendView_minimum;

    public static final int DynamicTrendView_pointNum = R.styleable.DynamicTrendView_pointNum;

    public static final int DynamicTrendView_rectWidth = R.styleable.DynamicTrendView_rectWidth;

    public static final int DynamicTrendView_spacing = R.styleable.DynamicTrendView_spacing;

    public static final int QuizGroup_selectedView = R.styleable.QuizGroup_selectedView;

    public static final int StatusFloatingActionButton_endImg = R.styleable.StatusFloatingActionButton_endImg;

    public static final int StatusFloatingActionButton_size = R.styleable.StatusFloatingActionButton_size;

    public static final int StatusFloatingActionButton_startImg = R.styleable.StatusFloatingActionButton_startImg;

    /**
     * These names keep the underscores of their R.styleable names, so each constant is the widget
     * name, an underscore, then the attribute name unchanged.
     */
    public static final int WkVideoTimeBarView_buffered_bar_color = R.styleable.WkVideoTimeBarView_buffered_bar_color;

    public static final int WkVideoTimeBarView_duration_bar_color = R.styleable.WkVideoTimeBarView_duration_bar_color;

    public static final int WkVideoTimeBarView_position_bar_color = R.styleable.WkVideoTimeBarView_position_bar_color;

    public static final int WkVideoTimeBarView_seek_bar_height = R.styleable.WkVideoTimeBarView_seek_bar_height;

    public static final int WkVideoTimeBarView_seek_thumb = R.styleable.WkVideoTimeBarView_seek_thumb;

    public static final int WkVideoTimeBarView_seek_thumb_size = R.styleable.WkVideoTimeBarView_seek_thumb_size;
}
