/*
 * Draws a circular progress ring behind the text of a text view, then lets the text view paint its
 * own text on top. The ring is two arcs: the progress part starts at the top and runs clockwise,
 * and the remaining part covers the rest of the circle. Layout attributes supply the two colors,
 * the stroke width, the maximum and the style. Each setter stores its value and calls invalidate
 * so onDraw repaints. setCurrentProgress rejects negatives and caps progress at max, and setMax
 * pulls progress down when it shrinks below it.
 */
package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welrinix.vanthinkstudent.Styleable;

/**
 * 自定义圆形进度条
 */
public class RoundProgressTextBar extends AppCompatTextView {
    private Paint paint;
    private int roundColor;
    private int roundProgressColor;
    private float strokeWidth;
    private int currentProgress;
    private int max;
    /**
     * 0 draws the arcs as rings; 1 draws them as filled wedges through the center. Set from the
     * attribute or from setStyle.
     */
    private int style;
    private RectF arcBounds;

    public RoundProgressTextBar(Context context) {
        this(context, null);
    }

    public RoundProgressTextBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressTextBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        arcBounds = new RectF();
        paint = new Paint();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.RoundProgressBar);
        roundColor = typedArray.getColor(1, 0xffff0000); // 环Color
        roundProgressColor = typedArray.getColor(2, 0xff00ff00); // 进度环Color
        // Dimension in pixels, with a default of 5 px; onDraw takes half of it off the radius so
        // the ring stays inside the view.
        float roundWidth = typedArray.getDimension(3, 5);
        strokeWidth = roundWidth;
        max = typedArray.getInteger(0, 100); // 进度值最大值
        style = typedArray.getInt(4, 0); // 风格 0：STROKE ，1 ：FILL
        typedArray.recycle();

        if (currentProgress > max) {
            currentProgress = max;
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        int center = getWidth() / 2; // 中心点
        // Only the width is used, so the circle is centred at (width/2, width/2); e.g. width 200
        // and stroke 10 give center 100 and radius 95, and the outer edge of the stroke touches
        // the view edge.
        int radius = (int) (center - strokeWidth / 2); // 半径

        arcBounds.set(center - radius, center - radius, center + radius, center + radius);

        paint.setColor(roundColor);// 设置画笔颜色
        paint.setStyle(Paint.Style.STROKE); // 设置空心
        paint.setStrokeWidth(strokeWidth); // 设置画笔宽度
        paint.setAntiAlias(true); // 消除锯齿

        // The same paint style applies to both arcs drawn below.
        paint.setStyle(style == 1 ? Paint.Style.FILL : Paint.Style.STROKE); // 风格

        // 画出所占进度的统计图
        if (currentProgress < max) {
            // Remaining part: it starts where progress ends and sweeps the rest, in integer
            // degrees clockwise from the top (-90). E.g. progress 25 of max 100 starts at 0 and
            // sweeps 270. It is skipped at full progress, so a max of 0 never reaches this
            // division.
            canvas.drawArc(arcBounds, currentProgress * 360 / max - 90, 360 - currentProgress * 360 / max, style == 1, paint);
        }

        // 画进度条
        paint.setColor(roundProgressColor);
        // Integer division truncates, e.g. 1 of 3 gives 120 degrees and 2 of 3 gives 240; the max
        // > 0 check avoids dividing by zero.
        canvas.drawArc(arcBounds, -90, max > 0 ? currentProgress * 360 / max : 0, style == 1, paint);

        // Called last so the text lies over the arcs.
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Negative values throw; values above max are stored as max, e.g. 150 with max 100 stores 100.
     */
    public void setCurrentProgress(int currentProgress) {
        if (currentProgress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (currentProgress > max) {
            currentProgress = max;
        }
        if (currentProgress <= max) {
            this.currentProgress = currentProgress;
            invalidate();
        }
    }

    /**
     * 设置进度条的最大进度值
     */
    public void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        // Lowering max below the current progress lowers progress too, so the arc never sweeps
        // past 360 degrees.
        this.max = max;
        if (currentProgress > max) {
            currentProgress = max;
        }
        invalidate();
    }

    /**
     * 设置圆环的颜色
     */
    public void setRoundColor(int roundColor) {
        this.roundColor = roundColor;
        invalidate();
    }

    /**
     * 设置圆环进度条的颜色
     */
    public void setRoundProgressColor(int roundProgressColor) {
        this.roundProgressColor = roundProgressColor;
        invalidate();
    }

    /**
     * 设置风格
     */
    public void setStyle(ProgressStyle style) {
        // Maps the enum onto the int codes that onDraw reads.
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

    public enum ProgressStyle {
        STROKE, FILL
    }
}
