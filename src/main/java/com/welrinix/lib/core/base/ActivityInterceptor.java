package com.welrinix.lib.core.base;

import android.content.Context;
import android.content.Intent;

public interface ActivityInterceptor {

    /**
     * Return true to consume the launch. BaseActivity then does not start the activity.
     */
    boolean intercept(Context context, Intent intent);
}
