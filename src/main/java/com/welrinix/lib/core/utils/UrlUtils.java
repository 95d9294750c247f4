package com.welrinix.lib.core.utils;

/**
 * Pieces of URLs.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * The last path segment, without query or fragment: "https://a.b/x/y.mp3?t=1" gives "y.mp3".
     */
    public static String getFileName(String url) {
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
