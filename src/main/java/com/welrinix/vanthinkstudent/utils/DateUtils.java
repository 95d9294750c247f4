package com.welrinix.vanthinkstudent.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time conversions and formats of the paper screens.
 */
public class DateUtils {

    public static int minutesToSeconds(int minutes) {
        return minutes * 60;
    }

    /**
     * A moment as "yyyy-MM-dd HH:mm:ss" in the device's time zone.
     */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * A length of time in the given pattern, e.g. 125000 with "HH:mm:ss" gives "00:02:05".
     */
    public static String format(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
