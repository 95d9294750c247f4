package com.welrinix.vanthinkstudent.utils;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Shakes a view sideways to point the user at it, e.g. an agreement box that is not ticked yet.
 */
public final class ShakeAnimator {

    private ShakeAnimator() {
    }

    public static void shake(View view) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0, 25, -25, 25, -25, 15, -15, 6, -6, 0)
                .setDuration(500)
                .start();
    }
}
