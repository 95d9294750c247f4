/*
 * Checks whether the app already holds a set of runtime permissions, using the application
 * context, and otherwise hands the request to PermissionRequestActivity. It also maps a few
 * manifest permission names to Chinese labels for user-facing messages.
 */
package com.welrinix.vanthinkstudent.utils.permission;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.welrinix.vanthinkstudent.StuApplication;

import java.util.ArrayList;

public class PermissionChecker {

    /**
     * Collects every permission not reported as PERMISSION_GRANTED and returns true only if none
     * were collected; with no arguments the list stays empty and the result is true.
     */
    public static boolean areAllGranted(String... permission) {
        ArrayList<String> missingPermss = new ArrayList<>();

        for (String perms : permission) {
            int missingPermission = ContextCompat.checkSelfPermission(StuApplication.getAppContext(), perms);
            if (missingPermission != PackageManager.PERMISSION_GRANTED) {
                missingPermss.add(perms);
            }
        }
        return missingPermss.size() == 0;
    }

    /**
     * Returns the state before any request, so false means the dialog was only started; the user's
     * answer arrives later in the activity, not in this value.
     */
    public static boolean requestIfMissing(String... permission) {
        boolean granted = areAllGranted(permission);
        if (!granted) {
            PermissionRequestActivity.start(StuApplication.getAppContext(), permission);
        }

        return granted;
    }

    public static String describePermission(String permission) {
        String permissionName;
        switch (permission) {
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                permissionName = "写入外部储存卡权限";
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                permissionName = "读取外部储存卡权限";
                break;
            case Manifest.permission.READ_PHONE_STATE:
                permissionName = "读取手机状态权限";
                break;
            case Manifest.permission.CAMERA:
                permissionName = "使用相机权限";
                break;
            case Manifest.permission.RECORD_AUDIO:
                permissionName = "录音权限";
                break;
            default:
                permissionName = "权限";
                break;
        }
        return permissionName;
    }

}
