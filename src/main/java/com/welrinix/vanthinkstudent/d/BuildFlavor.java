/*
 * isDevBuild compares two equal literals, so it returns false and getFlavor returns "main".
 */
package com.welrinix.vanthinkstudent.d;

import android.text.TextUtils;

public class BuildFlavor {

    public static String getFlavor() {
        if (isDevBuild()) {
            return "master";
        }
        return "main";
    }

    // flavor 不是 master 时为开发版
    public static boolean isDevBuild() {

        return !TextUtils.equals("master", "master");
    }
}
