/*
 * Row of page-indicator dots: count dots of equal size are drawn left to right, the one at
 * position in the active color and the rest in the inactive color. Sizes, colors, count and
 * position come from styled attributes with pixel defaults. The two setters change count or
 * position and ask for a redraw. onMeasure asks for exactly the dots plus padding, within the
 * parent's limits.
 */
package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrinix.vanthinkstudent.Styleable;

/**
 * 指引点
 **/
public class IndicatorView extends View {

    private Paint paint;
    private float dotSize;
    private float dotSpacing;
    private int count;
    private int position;
    private int inactiveColor;
    private int activeColor;

    public IndicatorView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attributeSet) {

        // Indexes 0 to 5 pick entries of the IndicatorView styleable array, and a null attribute
        // set yields every default. Position defaults to -1, so no dot is active until one is set.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Styleable.IndicatorView);
        dotSize = typedArray.getDimension(2, dpToPx(6));
        dotSpacing = typedArray.getDimension(3, dpToPx(5));
        inactiveColor = typedArray.getColor(5, Color.parseColor("#aaFFFFFF"));
        activeColor = typedArray.getColor(0, Color.WHITE);
        count = typedArray.getInteger(4, 0);
        position = typedArray.getInteger(1, -1);
        typedArray.recycle();

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        float left = getPaddingLeft();
        float radius = dotSize / 2;

        // Dot i is centred at left + i × (dotSize + dotSpacing) + radius; with 12 px dots and 10
        // px gaps the centres fall 6, 28 and 50 px past the left padding.
        for (int i = 0; i < count; i++) {
            paint.setColor(position == i ? activeColor : inactiveColor);
            canvas.drawCircle(left + i * (dotSize + dotSpacing) + radius, top + radius, radius, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = 0;
        // n dots need n diameters and n − 1 gaps, so 5 dots of 12 px with 10 px gaps take 60 + 40
        // = 100 px. With zero dots the width is the padding alone.
        if (count > 0) {
            desiredWidth = (int) (count * dotSize + (count - 1) * dotSpacing);
        }

        desiredWidth += getPaddingLeft() + getPaddingRight();
        float desiredHeight = dotSize + getPaddingTop() + getPaddingBottom();

        int measuredWidth = measureSize(desiredWidth, widthMeasureSpec);
        int measuredHeight = measureSize((int) desiredHeight, heightMeasureSpec);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * AT_MOST takes the smaller of the desired and allowed size, EXACTLY takes the spec size, and
     * UNSPECIFIED takes the desired size.
     */
    private int measureSize(int desiredSize, int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST:
                result = Math.min(desiredSize, size);
                break;
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            default:
                result = desiredSize;
                break;
        }
        return result;
    }

    private int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 5 dp at density 1.5 is 7.5,
        // which becomes 8 px.
        return (int) (dp * density + 0.5f);
    }

    public void setIndicatorTotal (int total){
        this.count = total;
        invalidate();
    }

    /**
     * 设置选中的位置
     *
     * @param position 选中的位置
     */
    public void setIndicatorPosition(int position) {
        // A position outside 0 to count − 1 leaves every dot inactive.
        this.position = position;
        invalidate();
    }

}
