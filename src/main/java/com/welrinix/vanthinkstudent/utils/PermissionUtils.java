/*
 * Maps a permission constant to a short Chinese description. The supported permissions are phone
 * state, camera, writing external storage and recording audio.
 */
package com.welrinix.vanthinkstudent.utils;

import android.Manifest;

public class PermissionUtils {

    public static String getPermissionDescription(String permission) {

        String des;
        switch (permission) {
            case Manifest.permission.READ_PHONE_STATE:
                des = "读取手机状态权限";
                break;

            case Manifest.permission.CAMERA:
                des = "使用相机权限";
                break;

            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                des = "写入外部储存卡权限";
                break;

            case Manifest.permission.RECORD_AUDIO:
                des = "录音权限";
                break;

            default:
                // Any other permission, including ones the app may request elsewhere, gets an
                // empty description.
                des = "";
                break;
        }

        return des;
    }
}
