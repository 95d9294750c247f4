package com.welrinix.lib.media;

/**
 * Colours lib.media's widgets read.
 */
public final class MediaColors {
    public static final int colorAccent = R.color.colorAccent;
}
