/*
 * Frame layout whose children each serve as one animation slot. playAnim(i) starts child i's
 * drawable when it is Animatable: the image of an ImageView, otherwise the view's background. A
 * child without one gets a 300 ms scale pulse from 80% to full size instead. stopAnim stops every
 * animatable drawable and undoes any pulse.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Holds one animation per child view. playAnim(i) starts the i-th child's animated drawable, or
 * a short pulse when it shows none; stopAnim stops them all.
 */
public class AnimView extends FrameLayout {

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playAnim(int index) {
        // An index with no matching child is ignored rather than throwing.
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        View child = getChildAt(index);
        Drawable drawable = drawableOf(child);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
            return;
        }
        // Cancelling first lets a new pulse restart cleanly when the previous one is still
        // running.
        child.animate().cancel();
        child.setScaleX(0.8f);
        child.setScaleY(0.8f);
        child.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
    }

    public void stopAnim() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Drawable drawable = drawableOf(child);
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).stop();
            }
            child.animate().cancel();
            // The scale is reset to 1 because cancel leaves the view at whatever size it had
            // mid-pulse.
            child.setScaleX(1f);
            child.setScaleY(1f);
        }
    }

    private static Drawable drawableOf(View child) {
        return child instanceof ImageView ? ((ImageView) child).getDrawable() : child.getBackground();
    }
}
