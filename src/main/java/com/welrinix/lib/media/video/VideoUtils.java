package com.welrinix.lib.media.video;

import android.content.Context;

import java.io.File;

/**
 * File places of the media screens.
 */
public final class VideoUtils {

    private VideoUtils() {
    }

    /**
     * The folder name inside the app's external cache (its internal cache when no external storage
     * is mounted); the folder itself is made by the caller.
     */
    public static String getCacheFilePath(Context context, String name) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(base, name).getAbsolutePath();
    }
}
