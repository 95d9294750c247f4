/*
 * Exposes five lib.media layout resource ids as public constants, each named after and equal to
 * the R.layout entry of the same name.
 */
package com.welrinix.lib.media;

/**
 * Layouts that lib.media's screens, widgets and adapters inflate.
 */
public final class LayoutIds {
    public static final int media_activity_crop_video = R.layout.media_activity_crop_video;

    public static final int media_activity_exo_player = R.layout.media_activity_exo_player;

    public static final int media_default_audio_controller = R.layout.media_default_audio_controller;

    public static final int media_fragment_camera_record = R.layout.media_fragment_camera_record;

    public static final int media_item_video_img = R.layout.media_item_video_img;
}
