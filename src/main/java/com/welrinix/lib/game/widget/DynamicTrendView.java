/*
 * Draws a scrolling trend of pointNum samples as a polyline, as centred bars or as a smoothed
 * curve, chosen by drawingStyle. The x positions are fixed and computed on the first draw, once
 * the view has a size, and the y values start at height times minimum. Each setPoint call inserts
 * a new value at index 0 and drops the last one, so the newest sample appears at the left when
 * direction is 1 and at the right when it is 0. setPoint does nothing before the first draw, since
 * the lists are created there.
 */
package com.welrinix.lib.game.widget;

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

import com.welrinix.lib.game.GameColorIds;
import com.welrinix.lib.game.GameStyleable;

import java.util.ArrayList;

public class DynamicTrendView extends View {
    private static final String TAG = "DynamicTrendView";
    /**
     * 用于绘制的画笔
     */
    private Paint paint;

    /**
     * 趋势图坐标，x为时间轴，y为值
     */
    private ArrayList<Float> xValues, yValues;

    /**
     * 恒定显示的点的数量
     */
    private int pointNum;

    /**
     * 趋势图绘制风格
     * 0: 线
     * 1：方框
     * 2：曲线
     */
    private int drawingStyle;

    /**
     * 方框绘制的方向，默认从左至右
     * 0: 从右至左
     * 1：从左至右
     */
    private int direction;

    /**
     * 方框之间的间距
     */
    private float spacing;

    /**
     * 方框的宽度
     */
    private float rectWidth;

    /**
     * The lower bound for a sample as a fraction of the view height; the default is 0.2.
     */
    private float minimum;

    public DynamicTrendView(Context context) {
        this(context, null);
    }

    public DynamicTrendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicTrendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, GameStyleable.DynamicTrendView);
        // Defaults to 30 points. With fewer than 2 points the line style draws no segments.
        pointNum = typedArray.getInt(GameStyleable.DynamicTrendView_pointNum, 30);

        int color = typedArray.getColor(GameStyleable.DynamicTrendView_color,
                ContextCompat.getColor(context, GameColorIds.colorAccent));

        drawingStyle = typedArray.getInt(GameStyleable.DynamicTrendView_drawingStyle, 0);
        direction = typedArray.getInt(GameStyleable.DynamicTrendView_direction, 1);

        spacing = typedArray.getDimension(GameStyleable.DynamicTrendView_spacing, dpToPx(context, 3));
        rectWidth = typedArray.getDimension(GameStyleable.DynamicTrendView_rectWidth, dpToPx(context, 1));
        minimum = typedArray.getFloat(GameStyleable.DynamicTrendView_minimum, 0.2f);
        typedArray.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        // The stroke width of 5 is in pixels, not dp.
        paint.setStrokeWidth(5);
        paint.setColor(color);
    }

    private int dpToPx(Context context, float px) {
        return (int) (px * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The lists are built lazily here because getWidth and getHeight are 0 before layout. They
        // are not rebuilt if the view is later resized.
        if (xValues == null) {
            xValues = new ArrayList<>();
            yValues = new ArrayList<>();
            for (int i = 0; i < pointNum; i++) {
                // Point i's centre is (i+1)*(spacing+rectWidth) - rectWidth/2. With spacing 9 and
                // rectWidth 3 this gives 10.5, 22.5 and 34.5, leaving spacing-wide gaps between
                // the bar edges.
                float x = (i + 1) * (spacing + rectWidth) - rectWidth / 2;
                xValues.add(direction == 1 ? x : getWidth() - x);
                // Stored values are pixels already scaled by the height, unlike the fractions that
                // setPoint takes.
                yValues.add(getHeight() * minimum);
            }
        }

        // Exceptions thrown while drawing are logged instead of propagated, so the frame may be
        // left partly drawn.
        try {
            if (drawingStyle == 0) {
                drawLineTrend(canvas);
            } else if (drawingStyle == 1) {
                drawRectTrend(canvas);
            } else if (drawingStyle == 2) {
                drawCurveTrend(canvas);
            }
        } catch (Exception e) {
            Log.e(TAG, "onDraw: ", e);
        }
    }

    private void drawLineTrend(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < pointNum - 1; i++) {
            // Each segment joins point i to point i+1, so pointNum points give pointNum - 1
            // segments.
            canvas.drawLine(xValues.get(i), yValues.get(i), xValues.get(i + 1), yValues.get(i + 1), paint);
        }
    }

    private void drawRectTrend(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < pointNum; i++) {
            // Bars are centred vertically. A value of 60 in a 100px view spans 20 to 80.
            canvas.drawRect(xValues.get(i) - rectWidth / 2,
                    (getHeight() - yValues.get(i)) / 2,
                    xValues.get(i) + rectWidth / 2,
                    (getHeight() + yValues.get(i)) / 2, paint);
        }
    }

    /**
     * 绘制曲线趋势的平滑度，0.0表示直线
     */
    private static final float SMOOTHNESS = 0.16f;

    /**
     * Builds one Path through all the points from cubic Bézier segments. Each control point is
     * offset from an endpoint along the direction between that point's neighbours, scaled by
     * SMOOTHNESS. Where a neighbour is missing at either end, the nearest existing point stands in
     * for it.
     */
    private void drawCurveTrend(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);

        Path path = new Path();
        float prePreviousX = Float.NaN;
        float prePreviousY = Float.NaN;
        float previousX = Float.NaN;
        float previousY = Float.NaN;
        float currentX = Float.NaN;
        float currentY = Float.NaN;
        float nextX;
        float nextY;

        final int size = xValues.size();

        for (int valIndex = 0; valIndex < size; valIndex++) {
            // Only the first pass reads currentX from the list. After that it is carried over from
            // nextX by the shift at the end of the loop, and the same holds for the previous
            // points.
            if (Float.isNaN(currentX)) {
                currentX = xValues.get(valIndex);
                currentY = yValues.get(valIndex);
            }
            // 前一个点，不存在时取当前点
            if (Float.isNaN(previousX)) {
                if (valIndex > 0) {
                    previousX = xValues.get(valIndex - 1);
                    previousY = yValues.get(valIndex - 1);
                } else {
                    previousX = currentX;
                    previousY = currentY;
                }
            }
            // 前两个点，不存在时取前一个点
            if (Float.isNaN(prePreviousX)) {
                if (valIndex > 1) {
                    prePreviousX = xValues.get(valIndex - 2);
                    prePreviousY = yValues.get(valIndex - 2);
                } else {
                    prePreviousX = previousX;
                    prePreviousY = previousY;
                }
            }

            // 下一个点，不存在时取当前点
            if (valIndex < size - 1) {
                nextX = xValues.get(valIndex + 1);
                nextY = yValues.get(valIndex + 1);
            } else {
                nextX = currentX;
                nextY = currentY;
            }

            // Example on the x axis, at the second point: with prePrevious 0, previous 0, current
            // 10 and next 20, the first control point is 0+(10-0)*0.16 = 1.6 and the second is
            // 10-(20-0)*0.16 = 6.8.
            if (valIndex == 0)
                path.moveTo(currentX, currentY);
            else
                path.cubicTo(previousX + (currentX - prePreviousX) * SMOOTHNESS,
                        previousY + (currentY - prePreviousY) * SMOOTHNESS,
                        currentX - (nextX - previousX) * SMOOTHNESS,
                        currentY - SMOOTHNESS * (nextY - previousY),
                        currentX, currentY);

            // 向后移动一个点
            prePreviousX = previousX;
            prePreviousY = previousY;
            previousX = currentX;
            previousY = currentY;
            currentX = nextX;
            currentY = nextY;
        }

        canvas.drawPath(path, paint);
    }

    /**
     * Takes a fraction of the view height and clamps it to the range [minimum, 1]. It stores the
     * value in pixels at the front and drops the oldest value, so the count stays pointNum. With
     * the default minimum, 1.4 becomes 1.0 and 0.1 becomes 0.2.
     */
    public void setPoint(float yValue) {
        if (yValues == null) {
            return;
        }

        if (yValue > 1.0f) {
            yValue = 1f;
        } else if (yValue < minimum) {
            yValue = minimum;
        }
        yValues.remove(yValues.size() - 1);
        yValues.add(0, yValue * getHeight());
        // postInvalidate can be called off the UI thread; the redraw itself runs on the UI thread.
        postInvalidate();
    }
}
