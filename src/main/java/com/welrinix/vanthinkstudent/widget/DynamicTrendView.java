/*
 * Draws a scrolling trend of recent values as lines, bars or a smooth curve. Attributes fix the
 * point count, spacing, bar width, color, draw mode, direction and a minimum ratio. The first
 * onDraw, once the size is known, computes fixed x positions and fills every y with the minimum.
 * pushValue then shifts a new value in at index 0 and drops the oldest, and the next draw renders
 * every point in the chosen mode. onDraw and pushValue synchronize on the view, so a push cannot
 * change the lists mid-draw.
 */
package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.Styleable;

import java.util.ArrayList;

/**
 * 动态 趋势
 */

public class DynamicTrendView extends View {

    private Paint paint;
    private ArrayList<Float> xValues;
    private ArrayList<Float> yValues;
    private int drawMode;
    private int pointCount;
    private float spacing;
    private float barWidth;
    private float minRatio;
    private int direction;

    public DynamicTrendView(Context context) {
        this(context, null);
    }

    public DynamicTrendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicTrendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.DynamicTrendView);

        // Indexes are positions in the Styleable.DynamicTrendView array. Defaults are 30 points,
        // mode 0, direction 1, 3 dp spacing, 1 dp bar width and a 0.2 minimum.
        pointCount = ta.getInt(4, 30);
        int lineColor = ta.getColor(0, ContextCompat.getColor(context, R.color.colorAccent));
        drawMode = ta.getInt(2, 0);
        direction = ta.getInt(1, 1);

        spacing = ta.getDimension(6, dpToPx(context, 3));
        barWidth = ta.getDimension(5, dpToPx(context, 1));
        minRatio = ta.getFloat(3, .2f);

        ta.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5);
        paint.setColor(lineColor);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (xValues == null) {
            xValues = new ArrayList<>();
            yValues = new ArrayList<>();
            for (int i = 0; i < pointCount; i++) {
                // Each slot is spacing plus barWidth wide and x is its bar center, e.g. spacing 6
                // and width 2 give 7, 15, 23. Any direction other than 1 mirrors these from the
                // right edge.
                float x = (i + 1) * (spacing+barWidth) - barWidth / 2;
                xValues.add(direction == 1 ? x : (getWidth() - x));
                // Samples are stored as pixel heights, already multiplied by the view height.
                yValues.add(getHeight() * minRatio);
            }
        }

        try {
            if (drawMode == 0) {
                drawLines(canvas);
            } else if (drawMode == 1) {
                drawBars(canvas);
            } else if (drawMode == 2) {
                drawCurve(canvas);
            }
        } catch (Exception e) {
            Log.e("DynamicTrendView", "onDraw: ", e);
        }
    }

    public synchronized void pushValue(float value) {
        // Pushes before the first draw are dropped because the lists do not exist yet.
        if (yValues == null) {
            return;
        }
        // Clamps to [minRatio, 1], so 1.4 becomes 1 and 0.05 becomes 0.2 with the default minimum.
        value = value > 1 ? 1 : (value < minRatio ? minRatio : value);
        yValues.remove(yValues.size() - 1);
        yValues.add(0, getHeight() * value);
        postInvalidate();
    }

    private void drawLines(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < pointCount - 1; i++) {
            // Stored heights are used as y measured from the top, so a larger value is drawn
            // lower.
            canvas.drawLine(xValues.get(i), yValues.get(i), xValues.get(i + 1), yValues.get(i + 1), paint);
        }
    }

    private void drawCurve(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        Path path = new Path();
        final int size = xValues.size();

        // A sliding window walks the points: px0/py0 is two back, prevX/prevY one back, cx/cy
        // current and nx/ny next. At either end, missing neighbours are replaced by the nearest
        // point.
        float px0 = Float.NaN, py0 = Float.NaN;
        float px1 = Float.NaN, py1 = Float.NaN;

        float cx = Float.NaN, cy = Float.NaN;
        float nx, ny;


        for (int i = 0; i < size; i++) {
            if (Float.isNaN(cx)) {
                cx = xValues.get(i);
                cy = yValues.get(i);
            }

            // 前一个点
            float prevX;
            float prevY;
            if (Float.isNaN(px1)) {
                prevX = i > 0 ? xValues.get(i - 1) : cx;
                prevY = i > 0 ? yValues.get(i - 1) : cy;
            } else {
                prevX = px1;
                prevY = py1;
            }

            if (Float.isNaN(px0)) {
                px0 = i > 1 ? xValues.get(i - 2) : prevX;
                py0 = i > 1 ? yValues.get(i - 2) : prevY;
            }


            nx = (i < size - 1) ? xValues.get(i + 1) : cx;
            ny = (i < size - 1) ? yValues.get(i + 1) : cy;

            if (i == 0) {
                path.moveTo(cx, cy);
            } else {
                float mid = .16f;

                // Control points follow the neighbours' direction scaled by 0.16. For points
                // (0,0), (10,20), (20,0), the segment to (10,20) gets controls (1.6, 3.2) and
                // (6.8, 20).
                path.cubicTo(
                        prevX + mid * (cx - px0),
                        prevY + mid * (cy - py0),
                        cx - mid * (nx - prevX),
                        cy - mid * (ny - prevY),
                        cx, cy);
            }

            // 向后移动一个点
            px1 = cx;
            py1 = cy;
            px0 = prevX;
            py0 = prevY;
            cx = nx;
            cy = ny;
        }

        canvas.drawPath(path, paint);
    }

    private void drawBars(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < pointCount; i++) {
            canvas.drawRect(xValues.get(i) - barWidth / 2,
                    (getHeight() - yValues.get(i)) / 2,
                    xValues.get(i) + barWidth / 2,
                    (getHeight() + yValues.get(i)) / 2,
                    paint);
        }
    }

    private int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + .5f);
    }
}
