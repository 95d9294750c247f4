/*
 * Exposes 23 of lib.media's view ids as public constants, in alphabetical order, each named after
 * and equal to the R.id entry of the same name. The values come from the generated resources
 * rather than literals, so they follow any renumbering.
 */
package com.welrinix.lib.media;

/**
 * View ids that lib.media's screens, widgets and bindings look up.
 */
public final class MediaId {
    public static final int all_vp = R.id.all_vp;

    public static final int back = R.id.back;

    public static final int bottom_area = R.id.bottom_area;

    public static final int confirm = R.id.confirm;

    public static final int division_line = R.id.division_line;

    /**
     * Six of the ids carry the exo_ prefix; they run from exo_duration to exo_progress in the same
     * alphabetical order.
     */
    public static final int exo_duration = R.id.exo_duration;

    public static final int exo_error = R.id.exo_error;

    public static final int exo_loading = R.id.exo_loading;

    public static final int exo_pause = R.id.exo_pause;

    public static final int exo_play = R.id.exo_play;

    public static final int exo_progress = R.id.exo_progress;

    public static final int img = R.id.img;

    public static final int is_select = R.id.is_select;

    /**
     * The three thumb ids are distinct views: left, progress and right.
     */
    public static final int media_left_thumb = R.id.media_left_thumb;

    public static final int media_progress_thumb = R.id.media_progress_thumb;

    public static final int media_right_thumb = R.id.media_right_thumb;

    public static final int num = R.id.num;

    public static final int photo = R.id.photo;

    public static final int select_container = R.id.select_container;

    public static final int select_hint = R.id.select_hint;

    public static final int select_rv = R.id.select_rv;

    public static final int top_area = R.id.top_area;

    public static final int vp = R.id.vp;
}
