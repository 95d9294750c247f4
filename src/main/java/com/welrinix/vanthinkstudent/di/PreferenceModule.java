/*
 * Opens the SharedPreferences file named by MESSAGE_PREFERENCES from a given Context.
 */
package com.welrinix.vanthinkstudent.di;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceModule {

    private static final String MESSAGE_PREFERENCES = "msg_preference";

    SharedPreferences provideMessagePreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(
                MESSAGE_PREFERENCES, Context.MODE_PRIVATE);
    }
}
