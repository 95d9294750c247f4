/*
 * Horizontal bar that shows coloured segments, each filled from the left edge to a width
 * proportional to its value over total. setTotal supplies the scale. setProgress supplies the
 * segments and creates the paint, so nothing is drawn until it has been called.
 */
package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

public class MultipleProgress extends View {

    private List<ProgressSegment> segments;
    private Paint paint;
    private float total;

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
        if (segments == null) {
            return;
        }

        // Every segment starts at x = 0, so later segments paint over earlier ones and show only
        // where they are longer; a value of 30 with total 120 on a 400 px view fills 100 px.
        for (ProgressSegment segment : segments) {
            paint.setColor(segment.color);
            int width = (int) (segment.value / total * getWidth());
            canvas.drawRect(0, 0, width, getHeight(), paint);
        }
    }

    public void setProgress(List<ProgressSegment> segments) {
        this.segments = segments;
        paint = new Paint();
        postInvalidate();
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public static class ProgressSegment {
        int value;
        int color;
    }

}
