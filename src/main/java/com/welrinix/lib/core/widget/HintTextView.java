/*
 * Draws a red rounded badge behind centered text. With empty text, the badge shrinks to a dot
 * inset 20% on each side. With text, it fills the whole view. The corner radius is half the view
 * height, so the ends are semicircles. onMeasure computes the height first and the width second,
 * then forces both as exact sizes. In wrap-content mode, the width is never smaller than the
 * height, so short text gives a circle.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * desscription: 红色提示textView
 */

public class HintTextView extends AppCompatTextView {
    private Paint paint;
    private RectF bounds;

    public HintTextView(Context context) {
        this(context, null);
    }

    public HintTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HintTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        // measureText in measureWidth uses this size. It is taken from the TextView once, at
        // construction.
        paint.setTextSize(getTextSize());
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        bounds = new RectF(0, 0, 0, 0);
        // Centering keeps the text inside the badge, which is drawn around the middle of the view.
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (TextUtils.isEmpty(getText().toString())) {
            // For a view 40 px wide and 40 px high, the dot spans about 8 to 32 on each axis.
            bounds.left = getWidth() * 0.19999999f;
            bounds.top = getHeight() * 0.19999999f;
            bounds.right = getWidth() * 0.8f;
            bounds.bottom = getHeight() * 0.8f;
        } else {
            bounds.left = 0;
            bounds.top = 0;
            bounds.right =getWidth();
            bounds.bottom = getHeight();
        }
        // Integer division sets both radii to half the height. A height of 25 gives 12.
        int x = getHeight() / 2;
        int y = getHeight() / 2;
        canvas.drawRoundRect(bounds, x, y, paint);
        // The superclass draws after the badge, so the text appears on top of it.
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int defaultWidth = getSuggestedMinimumWidth();
        int defaultHeight = getSuggestedMinimumHeight();

        // Height comes first because the wrap-content width compares against it.
        defaultHeight = measureHeight(defaultHeight, heightMeasureSpec);
        defaultWidth = measureWidth(defaultHeight, defaultWidth, widthMeasureSpec);

        // Both sizes are passed as EXACTLY, so TextView accepts them instead of measuring itself.
        super.onMeasure(MeasureSpec.makeMeasureSpec(defaultWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(defaultHeight, MeasureSpec.EXACTLY));
    }

    private int measureWidth(int defaultHeight, int defaultWidth, int widthMeasureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY://固定布局
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED://未指定布局
                // With no limit, the larger of the suggested minimum and the spec size is used.
                result = Math.max(defaultWidth, specSize);
                break;
            case MeasureSpec.AT_MOST://WRAP_CONTENT
                // Suppose the text measures 10 px, there is no padding, and the text size is 30:
                // the width is 10 + 0 + 15 = 25. If the height is 50, the larger value, 50, wins,
                // giving a circle. The parent's limit then caps the result.
                int width = (int) paint.measureText(getText().toString()) + getPaddingLeft() + getPaddingRight() + (int) (getTextSize() / 2);
                defaultHeight = Math.max(defaultHeight, width);
                if (specSize >= defaultHeight) {
                    result = defaultHeight;
                } else {
                    result = specSize;
                }
                break;
            default:
                result = defaultWidth;
                break;

        }
        return result;
    }

    private int measureHeight(int defaultHeight, int heightMeasureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                result = Math.max(defaultHeight, specSize);
                break;
            case MeasureSpec.AT_MOST:
                // This is the line height from ascent to descent, plus vertical padding, plus half
                // the text size. It does not depend on the text content.
                result = (int) (-paint.ascent() + paint.descent()) + getPaddingTop() + getPaddingBottom() + (int) (getTextSize() / 2);
                break;
            default:
                result = defaultHeight;
                break;
        }
        return result;
    }

}
