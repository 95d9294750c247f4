package com.welrinix.lib.core.utils;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.welrinix.lib.core.base.BaseApplication;

/**
 * Reads strings and colours from the application's resources, for code that holds no Context.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static String getString(@StringRes int id, Object... formatArgs) {
        return BaseApplication.getContext().getString(id, formatArgs);
    }

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(BaseApplication.getContext(), id);
    }
}
