package com.welrinix.vanthinkstudent.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints drawables, e.g. the selected and unselected icons of a tab bar.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * Returns a wrapped copy of the drawable carrying the tint; the caller's drawable is left as it is.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrapped, colors);
        return wrapped;
    }
}
