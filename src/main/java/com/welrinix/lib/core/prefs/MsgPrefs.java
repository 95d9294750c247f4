package com.welrinix.lib.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrinix.lib.core.utils.AppContextHolder;

/**
 * desc: 消息相关的SP
 */

public class MsgPrefs {

    /**
     * Android caches the preferences per file name, so repeated calls return the same shared
     * object.
     */
    public static SharedPreferences getPreferences() {
        return AppContextHolder.getContext().getSharedPreferences("msg_preference", Context.MODE_PRIVATE);
    }

}
