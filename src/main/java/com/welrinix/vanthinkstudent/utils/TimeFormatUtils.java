/*
 * Formats a count of seconds as minutes and seconds; for example, 125 becomes "02:05".
 */
package com.welrinix.vanthinkstudent.utils;

public class TimeFormatUtils {

    public static String formatDuration(int duration) {

        int minutes = duration / 60;
        int seconds = duration % 60;

        return String.format("%02d", minutes) + ':' + String.format("%02d", seconds);
    }
}
