/*
 * Draws a spinning arc as a loading indicator: a ValueAnimator counts 0 to 360 once a second
 * without end, and each value sets the arc's start angle and redraws the view. The animator starts
 * on attach and is cancelled on detach; in between it is paused while the view is not visible and
 * resumed when it becomes visible again.
 */
package com.welrinix.lib.media.audio;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.media.MediaStyleables;

public class LoadingView extends View {

    private int rotationAngle = 0;
    private Paint paint = new Paint();
    private float strokeWidth;
    private float loadingHeight;
    private ValueAnimator animator;
    private RectF arcBounds;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, MediaStyleables.LoadingView);
        int color = a.getColor(MediaStyleables.LoadingView_loading_color, Color.GREEN);
        // getDimension defaults are raw pixels, a 6 px stroke and a 60 px arc box.
        strokeWidth = a.getDimension(MediaStyleables.LoadingView_loading_stroke_width, 6);
        loadingHeight = a.getDimension(MediaStyleables.LoadingView_loading_height, 60);
        a.recycle();

        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);

        // ofInt makes getAnimatedValue an Integer, which the update listener unboxes into
        // rotationAngle.
        animator = ValueAnimator.ofInt(0, 360);
        arcBounds = new RectF();
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // Accelerate-decelerate easing makes each turn speed up and then slow down.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(valueAnimator -> {
            rotationAngle = (int) valueAnimator.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // The vertical bounds are centred on the view height. Example: width 100, height 60, stroke 6
        // gives l = 26 and r = 74.
        float cx = getWidth() / 2;
        float l = cx - loadingHeight / 2 + strokeWidth;
        float r = cx + loadingHeight / 2 - strokeWidth;
        // Vertically the box is inset by the stroke width around cy; an 80 px tall view with
        // loading height 60 and stroke 6 gives top 16 and bottom 64.
        float cy = getHeight() / 2;

        arcBounds.left = l;
        arcBounds.top = cy - loadingHeight / 2 + strokeWidth;
        arcBounds.right = r;
        arcBounds.bottom = cy + loadingHeight / 2 - strokeWidth;

        // The sweep grows with the angle from 90 to 360 degrees; at rotationAngle 180 it is 90 +
        // 0.5 * 270 = 225.
        canvas.drawArc(arcBounds, rotationAngle, 90 + (rotationAngle / 360.f) * 270, false, paint);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (animator != null) {
            // Pausing keeps the current angle, so the spinner carries on from there when shown
            // again.
            if (visibility == VISIBLE) {
                animator.resume();
            } else {
                animator.pause();
            }
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }
}
