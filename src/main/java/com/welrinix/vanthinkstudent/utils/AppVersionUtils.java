package com.welrinix.vanthinkstudent.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version name, shown on the settings screen.
 */
public class AppVersionUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
