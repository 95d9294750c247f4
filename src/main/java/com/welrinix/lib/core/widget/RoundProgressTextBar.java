/*
 * Text view that paints a ring, or a filled pie, behind its text showing progress out of max.
 * Colors, ring width, max and style are read from styled attributes once at construction; the
 * setters change them and call invalidate. onDraw first paints the remaining part of the circle in
 * the track color, then the completed part clockwise from the top in the progress color, and
 * finally lets the text draw on top.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 环形进度条
 */
public class RoundProgressTextBar extends AppCompatTextView {

    public enum DrawStyle {
        STROKE,//空心
        FILL//实心
    }

    private RectF arcBounds;
    private Paint paint;

    /**
     * 0 draws outlined arcs and 1 draws filled sectors; setStyle maps DrawStyle to these values.
     */
    private int style;
    private int roundColor;//圆环的颜色
    private int roundProgressColor;//圆环进度的颜色
    private float roundWidth;//圆环的宽度
    /**
     * Defaults to 100 when not set in XML.
     */
    private int max;//最大进度
    private int progress;//当前进度

    public RoundProgressTextBar(Context context) {
        this(context, null);
    }

    public RoundProgressTextBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressTextBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        arcBounds = new RectF();
        paint = new Paint();
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                com.welrinix.lib.core.Styleables.RoundProgressBar);
        roundColor = typedArray
                .getColor(com.welrinix.lib.core.Styleables.RoundProgressBar_roundColor,
                        Color.RED);
        roundProgressColor = typedArray
                .getColor(com.welrinix.lib.core.Styleables.RoundProgressBar_roundProgressColor,
                        Color.GREEN);
        roundWidth = typedArray
                .getDimension(com.welrinix.lib.core.Styleables.RoundProgressBar_roundWidth, 5);
        max = typedArray.getInteger(com.welrinix.lib.core.Styleables.RoundProgressBar_max, 100);
        style = typedArray.getInt(com.welrinix.lib.core.Styleables.RoundProgressBar_style, 0);
        typedArray.recycle();

        if (this.progress > max) {
            this.progress = max;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The centre comes from the width only and serves as both x and y, so the ring is sized by
        // width; half the stroke is subtracted so the stroke stays inside the bounds.
        int centre = getWidth() / 2; //获取圆心的x、y坐标
        int radius = (int) ((float) centre - roundWidth / 2);
        arcBounds.set(centre - radius, centre - radius, centre + radius, centre + radius);

        /*
         * 画圆环
         */
        paint.setColor(roundColor); //设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); //设置空心
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setAntiAlias(true);  //消除锯齿
        paint.setStyle(style == 1 ? Paint.Style.FILL : Paint.Style.STROKE);
        // Skipped when progress is full, and also when max is 0, which avoids dividing by zero.
        // Example: 25 of 100 starts at 0 degrees (3 o'clock) and sweeps the remaining 270. The
        // angles use integer division, so they are whole degrees.
        if (this.progress < max)
            canvas.drawArc(arcBounds, 360 * this.progress / max - 90, 360 - 360 * this.progress / max, style == 1, paint);

        /*
         * 画圆环进度
         */

        paint.setColor(roundProgressColor);  //设置进度的颜色
        // Drawn clockwise from -90 degrees (12 o'clock); 25 of 100 sweeps 90 degrees. When max is
        // 0 no progress arc is drawn.
        if (max > 0)
            canvas.drawArc(arcBounds, -90, 360 * progress / max, style == 1, paint);
        // Called last so the text sits over the ring.
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置当前进度，超过最大值时取最大值
     */
    public void setCurrentProgress(int value) {
        // Negative values throw; values above max are clamped, e.g. 150 with max 100 becomes 100.
        if (value < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        value = value > max ? max : value;
        if (value <= this.max) {
            this.progress = value;
            invalidate();
        }
    }

    /**
     * 设置进度的最大值
     */
    public void setMax(int max) {
        // Lowering max below the current progress pulls progress down with it, so a sweep never
        // exceeds 360 degrees.
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
        if (this.progress > max) {
            this.progress = max;
        }
        invalidate();
    }

    public void setRoundColor(int roundColor) {
        this.roundColor = roundColor;
        invalidate();
    }


    public void setRoundProgressColor(int roundProgressColor) {
        this.roundProgressColor = roundProgressColor;
        invalidate();
    }

    public void setStyle(DrawStyle style) {

        switch (style) {
            case STROKE:
                this.style = 0;
                break;
            case FILL:
                this.style = 1;
                break;
        }

        invalidate();
    }

}
