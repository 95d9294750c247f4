/*
 * Text view drawn on a red rounded bubble whose corner radius is half the view height, which gives
 * a pill shape, or a smaller centred dot when the text is empty. onMeasure sizes the bubble from
 * the private paint's font metrics and text width, then passes exact specs to the text view so its
 * own layout fits inside that size. The paint copies the text size once in the constructor, so
 * measuring uses that size even if the text size changes later.
 */
package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义文字气泡提示
 **/
public class HintTextView extends AppCompatTextView {

    private RectF bounds;
    /**
     * Used both to fill the bubble and to measure text; it is never used to draw the text itself.
     */
    private Paint paint = new Paint();

    public HintTextView(Context context) {
        this(context, null);
    }

    public HintTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HintTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(getTextSize());
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        bounds = new RectF(0, 0, 0, 0);
        setTextAlignment(TEXT_ALIGNMENT_CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (TextUtils.isEmpty(getText().toString())) {
            // With no text only the middle 60 percent of each side is filled, so a 50 px square
            // view gets a dot from 10 to 40 px.
            bounds.left = getWidth() * 0.19999999f;
            bounds.top = getHeight() * 0.19999999f;
            bounds.right = getWidth() * 0.8f;
            bounds.bottom = getHeight() * 0.8f;
        } else {
            bounds.left = 0;
            bounds.top = 0;
            bounds.right = getWidth();
            bounds.bottom = getHeight();
        }

        // Both radii are half the height, so the short ends are fully rounded.
        int i = getHeight() / 2;
        int i1 = getHeight() / 2;
        canvas.drawRoundRect(bounds, i, i1, paint);
        // Drawn after the bubble so the text lands on top of it.
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int suggestedMinimumWidth = getSuggestedMinimumWidth();
        int suggestedMinimumHeight = getSuggestedMinimumHeight();

        // Height is measured first because the width step uses it to keep the bubble at least as
        // wide as it is tall.
        int measuredHeight = measureHeight(suggestedMinimumHeight, heightMeasureSpec);
        int measuredWidth = measureWidth(measuredHeight, suggestedMinimumWidth, widthMeasureSpec);

        // Exact specs make the text view take the computed size instead of measuring again.
        measuredWidth = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
        measuredHeight = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
        super.onMeasure(measuredWidth, measuredHeight);
    }

    private int measureHeight(int suggestedMinimumHeight, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int result = 0;
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
                // One text line plus vertical padding plus half the text size as margin: a 23 px
                // line with 20 px text and no padding gives 23 + 10 = 33 px. UNSPECIFIED also
                // honours the suggested minimum; AT_MOST uses the same sum without comparing it to
                // the spec size.
                result = Math.max(suggestedMinimumHeight, (int) (-paint.ascent() + paint.descent())
                        + getPaddingTop() + getPaddingBottom() + (int) (getTextSize() / 2));
                break;
            case MeasureSpec.AT_MOST:
                result = (int) (-paint.ascent() + paint.descent()) + getPaddingTop() + getPaddingBottom()
                        + (int) (getTextSize() / 2);
                break;
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            default:
                break;
        }

        return result;
    }

    private int measureWidth(int measuredHeight, int suggestedMinimumWidth, int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int result = 0;
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
                result = Math.max(suggestedMinimumWidth, size);
                break;
            case MeasureSpec.AT_MOST:
                // Text width plus horizontal padding plus half the text size; it is raised to the
                // height so a single character still gives a circle, then capped by the parent's
                // limit.
                int realMeasureWidth = (int) paint.measureText(getText().toString()) + getPaddingLeft()
                        + getPaddingRight() + (int) (getTextSize() / 2);
                // 宽度不小于高度
                if (realMeasureWidth < measuredHeight) {
                    realMeasureWidth = measuredHeight;
                }

                result = size > realMeasureWidth ? realMeasureWidth : size;
                break;
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            default:
                break;
        }
        return result;
    }
}
