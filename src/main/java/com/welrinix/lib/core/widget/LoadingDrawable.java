/*
 * Draws a loading spinner: a stroked 100-degree arc inside a fixed size-by-size square, rotated
 * about the square's center. startAnimation sets the paint color and starts an endless animator.
 * Each animator frame adds 5 degrees to rotation and redraws, so spin speed follows the frame rate
 * and the animator's 0-to-1 value is unused. setVisible pauses that animator when the drawable is
 * hidden and resumes it when it is shown again.
 */
package com.welrinix.lib.core.widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class LoadingDrawable extends Drawable {

    private Paint paint;
    /**
     * draw uses this square rather than getBounds(), so the arc sits at the canvas origin whatever
     * bounds are set on the drawable.
     */
    private RectF bounds;
    private float pivotX;
    private float pivotY;
    private float rotation = 0;
    /**
     * Copied into the paint only by startAnimation; before that call the arc draws in Paint's
     * default black.
     */
    private int color = Color.WHITE;
    private ValueAnimator animator;
    private float size;
    private boolean restartWhenVisible;

    public LoadingDrawable(float size) {
        this.size = size;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        bounds = new RectF(0, 0, this.size, this.size);
        pivotX = this.size / 2;
        pivotY = this.size / 2;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // save and restore keep this rotation from affecting later drawing on the same canvas.
        canvas.save();
        canvas.rotate(rotation, pivotX, pivotY);
        // Angle -90 is 12 o'clock; sweeping 100 degrees clockwise ends 10 degrees past 3 o'clock,
        // and false draws no lines to the center.
        canvas.drawArc(bounds, -90, 100, false, paint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) size;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) size;
    }

    public void startAnimation() {
        paint.setColor(color);
        // Built only on the first call, so repeated calls reuse one animator with one update
        // listener.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(2000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    rotation += 5;
                    invalidateSelf();
                }
            });
        }
        animator.start();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (animator != null) {
            // The flag records a pause; hiding while the animator is already stopped sets nothing,
            // so showing again will not start it.
            if (!visible && animator.isStarted()) {
                animator.cancel();
                restartWhenVisible = true;
            } else if (visible && restartWhenVisible) {
                restartWhenVisible = false;
                animator.start();
            }
        }
        return changed;
    }
}
