package com.welrinix.lib.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.welrinix.lib.core.base.BaseApplication;

import java.util.UUID;

/**
 * Identifies this device: its Android id, or, where the system gives none, a random id made once
 * and kept in the preferences.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        Context context = BaseApplication.getContext();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
