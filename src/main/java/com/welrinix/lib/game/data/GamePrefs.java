package com.welrinix.lib.game.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrinix.lib.core.base.BaseApplication;

/**
 * The game library's own settings, such as the listening speed ratio of HlSettingDialog.
 */
public class GamePrefs {

    public static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences("game_preference", Context.MODE_PRIVATE);
    }
}
