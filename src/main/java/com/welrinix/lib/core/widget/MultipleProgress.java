/*
 * Draws a layered horizontal bar from a list of segments. Each segment fills a rectangle from the
 * left edge to value / total of the view width, in its own colour. Segments are drawn in list
 * order, so a later one covers the part of an earlier one it overlaps. setTotal must supply the
 * total before drawing. setProgress stores the list, creates the paint and requests a redraw, and
 * onDraw draws nothing until it has been called.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

public class MultipleProgress extends View {

    private float total;
    private List<Segment> segments;
    private Paint paint;

    public MultipleProgress(Context context) {
        super(context);
    }

    public MultipleProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The paint is created in setProgress, so a null list also means there is no paint yet.
        // Returning here covers both cases.
        if (segments == null){
            return;
        }
        for (Segment segment : segments) {
            paint.setColor(segment.color);

            canvas.drawRect(0,
                    0,
                    (int) (segment.value / total * getWidth()),
                    getHeight(),
                    paint);
        }

    }

    /**
     * The fields are package-private, so only code in this package can fill a segment.
     */
    public static class Segment {
        int value;
        int color;
    }

    public void setProgress(List<Segment> segments) {

        this.segments = segments;
        paint = new Paint();
        // postInvalidate lets this be called from any thread. setTotal requests no redraw, so a
        // new total appears on the next draw.
        postInvalidate();
    }

    public void setTotal(float total) {
        this.total = total;
    }
}
