package com.welrinix.lib.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Times as the server takes them: a moment as "yyyy-MM-dd HH:mm:ss" local time, a length of time
 * in milliseconds by a pattern such as "HH:mm:ss" (up to 24 hours).
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    public static String format(long durationMillis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(durationMillis));
    }
}
