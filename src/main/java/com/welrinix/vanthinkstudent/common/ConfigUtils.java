package com.welrinix.vanthinkstudent.common;

/**
 * App-wide switches read by the screens.
 */
public final class ConfigUtils {

    private ConfigUtils() {
    }

    /**
     * Whether the pay prompts are replaced by a way to contact the teacher. Nothing in this build
     * turns the mode on, so the pay prompts stay.
     */
    public static boolean isContactTeacherMode() {
        return false;
    }
}
