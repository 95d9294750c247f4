/*
 * Slides a sheet view between half the screen height and its resting place while fading its alpha,
 * over 300 ms. One shared instance serves all callers. Its idle flag drops any show or hide
 * request made while an animation is still running. Callers follow progress through
 * AnimationCallback: onAnimationStart fires before the animation starts, and onAnimationEnd fires
 * when it ends, just before the instance is idle again.
 */
package com.welrinix.lib.game.ui.paper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.welrinix.lib.core.base.BaseApplication;

public class PaperSheetAnimator {
    private static class InstanceHolder {
        static PaperSheetAnimator instance = new PaperSheetAnimator();
    }

    public static PaperSheetAnimator getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Shared by every view animated through the singleton, so a running hide also blocks a show on
     * another view.
     */
    private boolean idle = true;

    private PaperSheetAnimator() {
    }

    public interface AnimationCallback {
        void onAnimationStart(boolean show);
        void onAnimationEnd(Animator animation, boolean show);
    }

    public void hide(View sheet, AnimationCallback callback) {
        animate(sheet, false, callback);
    }

    public void show(View sheet, AnimationCallback callback) {
        animate(sheet, true, callback);
    }

    /**
     * Returns at once, without calling the callback, when not idle.
     */
    private void animate(View sheet, final boolean show, final AnimationCallback callback) {
        if (!idle) {
            return;
        }
        if (callback != null) {
            callback.onAnimationStart(show);
        }
        idle = false;
        // Screen height comes from the application context's default display.
        int screenHeight = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getHeight();
        // The int division truncates; a height of 1920 slides between 960 and 0.
        ObjectAnimator translationAnimator = show ?
                ObjectAnimator.ofFloat(sheet, "translationY", screenHeight / 2, 0) :
                ObjectAnimator.ofFloat(sheet, "translationY", 0, screenHeight / 2);
        ObjectAnimator alphaAnimator = show ?
                ObjectAnimator.ofFloat(sheet, "alpha", 0f, 1f) :
                ObjectAnimator.ofFloat(sheet, "alpha", 1f, 0f);
        AnimatorSet set = new AnimatorSet();
        set.play(translationAnimator).with(alphaAnimator);
        set.setDuration(300);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback != null) {
                    callback.onAnimationEnd(animation, show);
                }
                // Reset only after the callback, so a show or hide started from within
                // onAnimationEnd is dropped.
                idle = true;
            }
        });
        set.start();
    }

    private Context getContext() {
        return BaseApplication.getContext();
    }

}
