/*
 * Re-exports lib.media's styleable data for four widgets: AudioPlayView,
 * AudioTimeBarWithControlView, LoadingView and RangeSlider. For each widget it holds the int array
 * of attribute ids and the index constants into that array. The array is passed to
 * obtainStyledAttributes, and each index selects one attribute's value from the returned
 * TypedArray.
 */
package com.welrinix.lib.media;

/**
 * Styleable attribute arrays and indexes read by lib.media's widgets.
 */
public final class MediaStyleables {
    /**
     * Only the reference is assigned, so this field and R.styleable.AudioPlayView are the same
     * array, and writing into one changes the other.
     */
    public static final int[] AudioPlayView = R.styleable.AudioPlayView;

    /**
     * An index is a position in its own widget's array; AudioPlayView_user_control is meaningful
     * only in a TypedArray obtained with the AudioPlayView array.
     */
    public static final int AudioPlayView_user_control = R.styleable.AudioPlayView_user_control;

    public static final int AudioPlayView_user_pause = R.styleable.AudioPlayView_user_pause;

    /**
     * AudioTimeBarWithControlView reads six attributes: a layout id, three bar colours, a bar
     * height and a touch flag.
     */
    public static final int[] AudioTimeBarWithControlView = R.styleable.AudioTimeBarWithControlView;

    public static final int AudioTimeBarWithControlView_audio_controller_layout_id = R.styleable.AudioTimeBarWithControlView_audio_controller_layout_id;

    public static final int AudioTimeBarWithControlView_buffered_bar_color = R.styleable.AudioTimeBarWithControlView_buffered_bar_color;

    public static final int AudioTimeBarWithControlView_duration_bar_color = R.styleable.AudioTimeBarWithControlView_duration_bar_color;

    public static final int AudioTimeBarWithControlView_position_bar_color = R.styleable.AudioTimeBarWithControlView_position_bar_color;

    public static final int AudioTimeBarWithControlView_seek_bar_height = R.styleable.AudioTimeBarWithControlView_seek_bar_height;

    public static final int AudioTimeBarWithControlView_touch_enabled = R.styleable.AudioTimeBarWithControlView_touch_enabled;

    public static final int[] LoadingView = R.styleable.LoadingView;

    public static final int LoadingView_loading_color = R.styleable.LoadingView_loading_color;

    public static final int LoadingView_loading_height = R.styleable.LoadingView_loading_height;

    public static final int LoadingView_loading_stroke_width = R.styleable.LoadingView_loading_stroke_width;

    /**
     * RangeSlider reads nine attributes, the most of the four widgets; AudioPlayView reads two and
     * LoadingView three.
     */
    public static final int[] RangeSlider = R.styleable.RangeSlider;

    public static final int RangeSlider_leftThumbDrawable = R.styleable.RangeSlider_leftThumbDrawable;

    public static final int RangeSlider_lineColor = R.styleable.RangeSlider_lineColor;

    public static final int RangeSlider_lineHeight = R.styleable.RangeSlider_lineHeight;

    public static final int RangeSlider_maskColor = R.styleable.RangeSlider_maskColor;

    public static final int RangeSlider_progressThumbDrawable = R.styleable.RangeSlider_progressThumbDrawable;

    public static final int RangeSlider_progressThumbWidth = R.styleable.RangeSlider_progressThumbWidth;

    public static final int RangeSlider_rangeHeight = R.styleable.RangeSlider_rangeHeight;

    public static final int RangeSlider_rightThumbDrawable = R.styleable.RangeSlider_rightThumbDrawable;

    public static final int RangeSlider_thumbWidth = R.styleable.RangeSlider_thumbWidth;
}
