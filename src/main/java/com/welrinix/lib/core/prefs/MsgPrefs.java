/*
 * Returns the app-private SharedPreferences file msg_preference, opened through the application
 * context on each call.
 */
package com.welrinix.lib.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrinix.lib.core.base.BaseApplication;

/**
 * desc: 消息相关的SP
 */

public class MsgPrefs {

    public static SharedPreferences getPreferences() {
        return BaseApplication.getContext().getSharedPreferences("msg_preference", Context.MODE_PRIVATE);
    }

}
