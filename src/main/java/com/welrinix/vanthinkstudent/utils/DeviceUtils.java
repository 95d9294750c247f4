package com.welrinix.vanthinkstudent.utils;

import android.os.Build;

/**
 * The device facts sent with a login (MobileInfo): model, brand, Android release and SDK level.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getDevice() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
