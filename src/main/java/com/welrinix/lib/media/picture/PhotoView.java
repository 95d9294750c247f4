/*
 * Keeps one Matrix as the whole display transform. fit() rebuilds it to show the picture whole and
 * centred, and resets zoom whenever the size or the drawable changes. Pinches and one-finger pans
 * are then added onto that matrix. The scale field tracks zoom relative to the fitted size and
 * decides whether a single finger pans or is left to the parent.
 */
package com.welrinix.lib.media.picture;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that shows its picture fitted to the view and lets two fingers zoom it from 1 to 4
 * times, about the point between them; one finger moves a zoomed picture.
 */
public class PhotoView extends AppCompatImageView {

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The total zoom is clamped to 1..4, and only the ratio actually allowed is
                // applied. For example, at 3.5 a gesture factor of 1.5 gives a target of 4 and a
                // factor of 4/3.5, about 1.14.
                float target = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
                float factor = target / scale;
                scale = target;
                // Back at 1 the picture is refitted, which drops any pan.
                if (scale == 1f) {
                    fit();
                    return true;
                }
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    private void fit() {
        Drawable drawable = getDrawable();
        // Without a drawable, a measured width or a positive intrinsic size there is nothing to
        // compute, so the plain centred fit is used.
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        setScaleType(ScaleType.MATRIX);
        // The smaller ratio makes the whole picture fit. For example, a 2000x1000 picture in a
        // 1080x1920 view gets 0.54, is drawn at 1080x540 and is moved down by (1920-540)/2 = 690.
        float base = Math.min(getWidth() * 1f / drawable.getIntrinsicWidth(), getHeight() * 1f / drawable.getIntrinsicHeight());
        matrix.reset();
        matrix.postScale(base, base);
        matrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * base) / 2f,
                (getHeight() - drawable.getIntrinsicHeight() * base) / 2f);
        scale = 1f;
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // A single finger pans only while zoomed, and the parent is told not to intercept, so a
        // pager doesn't swipe instead.
        if (event.getPointerCount() == 1 && scale > 1f) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                setImageMatrix(matrix);
            }
            // The last point is updated on every event in both branches, so a pan moves only by
            // the change since the previous event and doesn't jump after a second finger lifts.
            lastX = event.getX();
            lastY = event.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            lastX = event.getX();
            lastY = event.getY();
        }
        // Claiming the down event, any zoomed state or multitouch keeps the following events
        // coming here; otherwise the base image view decides.
        return event.getActionMasked() == MotionEvent.ACTION_DOWN || scale > 1f || event.getPointerCount() > 1
                || super.onTouchEvent(event);
    }
}
