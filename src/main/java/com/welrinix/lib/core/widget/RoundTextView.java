/*
 * Custom view that draws a circle, outlined or filled and centred in its bounds, with either one
 * line of text or a row of differently sized text segments centred inside it. Attributes supply
 * the initial color, stroke, text and size; the setters and the setState presets change them and
 * invalidate. onDraw takes the radius from the smaller half-dimension, draws the circle, then
 * draws the text on a shared baseline, ellipsizing single text that is wider than the circle.
 * onMeasure answers 200 px for an AT_MOST spec.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class RoundTextView extends View {

    public enum DrawStyle {
        STROKE,//空心
        FILL//实心
    }

    /**
     * 0 is outline and 1 is fill, as mapped by setStyle.
     */
    private int style;//空心 or 实心
    private Paint paint;
    private int circleColor;//圆环颜色
    private int textColor;//圆环中文字的颜色
    private float strokeWidth;//圆环的宽度
    private float textSize;//圆环上文字的大小
    private String text;//内部显示的文字
    /**
     * Segments drawn side by side; textSizes must hold at least as many sp values as texts has
     * entries, because index i is read for each segment.
     */
    private String[] texts;
    private int[] textSizes;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        paint = new Paint();
        TypedArray a = context.obtainStyledAttributes(attrs,
                com.welrinix.lib.core.Styleables.RoundTextView);
        circleColor = a.getColor(com.welrinix.lib.core.Styleables.RoundTextView_circleColor,
                Color.GREEN);
        textColor = a.getColor(com.welrinix.lib.core.Styleables.RoundTextView_circleTextColor,
                Color.BLACK);
        strokeWidth = a
                .getDimension(com.welrinix.lib.core.Styleables.RoundTextView_strokeWidth, 3);
        text = a.getString(com.welrinix.lib.core.Styleables.RoundTextView_circleText);
        textSize = a.getDimension(com.welrinix.lib.core.Styleables.RoundTextView_circleTextSize, 36);
        style = a.getInt(com.welrinix.lib.core.Styleables.RoundTextView_circleStyle, 0);
        a.recycle();
    }

    public int getCircleColor() {
        return circleColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle is drawn at (centre, r) with the smaller half-size as radius, e.g. a 300x200
        // view gives centre 150, r 100 and radius 100.
        int centre = getWidth() / 2; //圆心坐标
        int r = getHeight() / 2;
        int radius = centre > r ? r : centre; //获取圆的半径

        paint.setColor(circleColor); //设置圆环的颜色
        paint.setAntiAlias(true); //消除锯齿
        paint.setStrokeWidth(strokeWidth); //设置圆环的宽度
        if (style == 0) {
            // The stroke is centred on the circle's path, so subtracting half of it keeps the ring
            // inside the view.
            radius = (int) (radius - strokeWidth / 2);//空心圆半径重新计算，否则会超出View范围
            paint.setStyle(Paint.Style.STROKE); //空心
        }
        canvas.drawCircle(centre, r, radius, paint); //画出圆环

        /*
         * 画文字
         */
        paint.setColor(textColor); //设置圆环中间文字的颜色
        // When segments exist, the first segment's size (in sp) sets the paint for the baseline;
        // otherwise textSize is applied as pixels.
        paint.setTextSize(texts != null ? spToPx(getContext(), textSizes[0]) : textSize); //文字大小
        paint.setStyle(Paint.Style.FILL);

        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Font top is negative, so this puts the text's vertical middle at mid-height: height 100,
        // top -30, bottom 8 gives (100 - 8 + 30) / 2 = 61.
        float baseLine = (getHeight() - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        if (!TextUtils.isEmpty(text)) {
            float textWidth = paint.measureText(text, 0, text.length());
            int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            // The text may be no wider than the smaller of the circle's diameter and the padded
            // content width.
            float maxWidth = contentWidth >= 2 * radius ? 2 * radius : contentWidth;
            String showText = text;
            // The ellipsize target is maxWidth minus strokeWidth, which leaves room for the ring.
            if (textWidth > maxWidth) {
                // 文字过长时以省略号结尾
                showText = TextUtils.ellipsize(text, new TextPaint(paint), maxWidth - strokeWidth, TextUtils.TruncateAt.END).toString();
            }
            // Re-measured after truncation so the shown text is centred horizontally.
            float newTextWidth = paint.measureText(showText, 0, showText.length());
            canvas.drawText(showText, 0, showText.length(), centre - newTextWidth / 2, baseLine, paint);
        }
        // If both are set, the single text and the segments both draw; setText clears texts, so
        // after it only the single text is drawn.
        if (null != texts && texts.length > 0) {
            int textWidth = 0;
            List<Float> widthList = new ArrayList<>();
            // First pass measures each segment at its own size to get the total width used for
            // centring.
            for (int i = 0; i < texts.length; i++) {
                paint.setTextSize(spToPx(getContext(), textSizes[i]));
                float tempWidth = paint.measureText(texts[i], 0, texts[i].length());
                textWidth += tempWidth;
                widthList.add(tempWidth);
            }
            int width = 0;
            for (int i = 0; i < texts.length; i++) {
                paint.setTextSize(spToPx(getContext(), textSizes[i]));
                // Each segment starts where the previous one ended, and the whole row is centred
                // on centre.
                canvas.drawText(texts[i], 0, texts[i].length(), centre - textWidth / 2 + width, baseLine, paint);
                width += widthList.get(i);
            }
        }
    }

    /**
     * Rounds to the nearest pixel: 15 sp at scaledDensity 1.5 gives 22.5 + 0.5 = 23.
     */
    public int spToPx(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // An AT_MOST spec becomes a fixed 200 px whatever size is offered; other modes use the
        // given size.
        width = widthMode == MeasureSpec.AT_MOST ? 200 : width;
        height = heightMode == MeasureSpec.AT_MOST ? 200 : height;
        setMeasuredDimension(width, height);
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    /**
     * Presets: 100, 102 and 103 give a filled circle with white 45 px text, with 102 and 103
     * taking the circle color from resources; 101 gives a 3 px outline with text in the circle's
     * color. Any other value changes nothing but still invalidates.
     */
    public void setState(int state) {
        switch (state) {
            case 100:
                setStyle(DrawStyle.FILL);
                setTextSize(45f);
                setTextColor(Color.WHITE);
                setCircleColor(Color.parseColor("#50BFFF"));
                break;
            case 101:
                setStyle(DrawStyle.STROKE);
                setTextSize(45f);
                setStrokeWidth(3f);
                setTextColor(Color.parseColor("#50BFFF"));
                setCircleColor(Color.parseColor("#50BFFF"));
                break;
            case 102:
                setStyle(DrawStyle.FILL);
                setTextSize(45f);
                setTextColor(Color.WHITE);
                setCircleColor(ContextCompat.getColor(getContext(), com.welrinix.lib.core.Colors.round_circle_right));
                break;
            case 103:
                setStyle(DrawStyle.FILL);
                setTextSize(45f);
                setTextColor(Color.WHITE);
                setCircleColor(ContextCompat.getColor(getContext(), com.welrinix.lib.core.Colors.round_circle_error));
                break;
        }

        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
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

    /**
     * Clears the segments so only this single text is shown.
     */
    public void setText(String text) {
        this.text = text;
        this.texts = null;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }
}
