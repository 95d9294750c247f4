/*
 * Draws a circle, stroked or filled, in the middle of the view with text centred inside it. The
 * circle's diameter is the smaller of the width and height, and text wider than the circle is
 * shortened with an end ellipsis. Colors, stroke width, text and size come from layout attributes
 * and can be changed by setters, each of which calls invalidate. setState applies one of four
 * preset looks by calling several of those setters in turn. When wrap_content is requested, the
 * view measures itself as 200 by 200 pixels.
 */
package com.welrinix.vanthinkstudent.widget;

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

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.Styleable;

import java.util.ArrayList;
import java.util.List;

public class RoundTextView extends View {
    private Paint paint;
    private int circleColor;
    private int textColor;
    private float strokeWidth;
    private String text;
    private float textSize;
    /**
     * 0 draws a ring; 1 draws a filled disc.
     */
    private int style;

    /**
     * Optional runs of text, each drawn at the size (in sp) with the same index in textSizes,
     * placed side by side on one baseline; setText clears them.
     */
    private int[] textSizes;
    private String[] texts;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        paint = new Paint();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.RoundTextView);

        // 颜色
        circleColor = typedArray.getColor(0, 0xff00ff00);
        textColor = typedArray.getColor(3, 0xff000000);

        // 宽度
        strokeWidth = typedArray.getDimension(5, 3);

        // 文字
        text = typedArray.getString(2);
        // Pixels; values passed to setTextSize are also used directly as pixels.
        textSize = typedArray.getDimension(4, 36);

        // 风格
        style = typedArray.getInt(1, 0);

        typedArray.recycle();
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

        int center = getWidth() / 2;
        int centerY = getHeight() / 2;
        // Takes the smaller half-side so the circle fits both dimensions: 300 by 200 gives radius
        // 100.
        int radius;
        if (center > centerY) {
            radius = centerY; // 半径
        } else {
            radius = center; // 半径
        }

        // 画圆
        paint.setColor(circleColor); // 设置圆的颜色
        paint.setAntiAlias(true); // 设置画笔抗锯齿
        paint.setStrokeWidth(strokeWidth);// 设置画笔的宽度

        // The stroke is centred on the path, so the radius shrinks by half the stroke width to
        // keep the ring inside the view. In style 1 the paint keeps FILL, which is either left by
        // the text step of the previous draw or is the default of a new Paint.
        if (style == 0) {
            radius -= strokeWidth / 2;
            paint.setStyle(Paint.Style.STROKE);
        }

        canvas.drawCircle(center, centerY, radius, paint);

        // 画文字
        paint.setColor(textColor); // 设置文字的颜色
        // When texts is set, the first run's size fixes the font metrics used for the baseline;
        // otherwise textSize is used as pixels.
        paint.setTextSize(texts != null ? spToPx(getContext(), textSizes[0]) : textSize); // 设置文字大小
        paint.setStyle(Paint.Style.FILL);

        Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
        // FontMetricsInt.top is negative, so this centres the glyph box vertically; e.g. height
        // 100, top -30 and bottom 8 give (100 - 8 + 30) / 2 = 61 in integer math.
        float baseLine = (getHeight() - metricsInt.bottom - metricsInt.top) / 2;

        // text
        if (!TextUtils.isEmpty(text)) {
            float textWidth = paint.measureText(text, 0, text.length());
            int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            // The available width is the padded width, capped at the circle's diameter.
            viewWidth = viewWidth >= radius * 2 ? radius * 2 : viewWidth; // 文本宽度不能超过圆的直径
            CharSequence out = text;
            if (textWidth > viewWidth) {
                // Ellipsized to the available width less one stroke width; it is re-measured below
                // so the shortened text is centred.
                out = TextUtils.ellipsize(text, new TextPaint(paint), viewWidth - strokeWidth, TextUtils.TruncateAt.END);
            }
            float outTextWidth = paint.measureText(out, 0, out.length());
            float textOriginX = center - outTextWidth / 2.0f;
            canvas.drawText(out, 0, out.length(), textOriginX, baseLine, paint);
        }

        // texts
        if (texts != null && texts.length > 0) {
            // Widths are summed into an int, so each run's fractional width is truncated as it is
            // added.
            int totalWidth = 0;
            List<Float> widths = new ArrayList<>();
            for (int i = 0; i < texts.length; i++) {
                paint.setTextSize(spToPx(getContext(), textSizes[i]));
                float width = paint.measureText(texts[i], 0, texts[i].length());
                totalWidth += width;
                widths.add(width);
            }
            // Runs are placed left to right, starting at the center minus half the total width.
            // textSizes must have at least as many entries as texts.
            int nextWidth = 0;
            for (int i = 0; i < texts.length; i++) {
                paint.setTextSize(spToPx(getContext(), textSizes[i]));
                canvas.drawText(texts[i], 0, texts[i].length(), center - totalWidth / 2 + nextWidth, baseLine, paint);
                nextWidth += widths.get(i);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        // AT_MOST (wrap_content) gets a fixed 200 pixels; EXACTLY and UNSPECIFIED keep the spec
        // size.
        widthSpecSize = widthSpecMode == MeasureSpec.AT_MOST ? 200 : widthSpecSize;
        heightSpecSize = heightSpecMode == MeasureSpec.AT_MOST ? 200 : heightSpecSize;

        setMeasuredDimension(widthSpecSize, heightSpecSize);
    }

    /**
     * 设置圆环颜色
     */
    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    /**
     * 设置自定义状态
     */
    public void setState(int state) {
        // Unknown codes change nothing but still invalidate. Only 101 sets a stroke width, so the
        // filled states keep the previous one; all four states use a text size of 45 pixels.
        switch (state) {
            case 101:
                // 小活动图标状态
                setStyle(CircleStyle.STROKE);
                setTextSize(45);
                setStrokeWidth(3);
                setTextColor(Color.parseColor("#50BFFF"));
                setCircleColor(Color.parseColor("#50BFFF"));
                break;
            case 100:
                //正确,未做
                setStyle(CircleStyle.FILL);
                setTextSize(45);
                setTextColor(Color.parseColor("#ffffff"));
                setCircleColor(Color.parseColor("#50BFFF"));
                break;
            case 102:
                //正确
                setStyle(CircleStyle.FILL);
                setTextSize(45);
                setTextColor(Color.parseColor("#ffffff"));
                setCircleColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                break;
            case 103:
                //错误
                setStyle(CircleStyle.FILL);
                setTextSize(45);
                setTextColor(Color.parseColor("#ffffff"));
                setCircleColor(ContextCompat.getColor(getContext(), R.color.game_text_error));
                break;
        }

        invalidate();
    }

    /**
     * 设置外圆线宽度
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    /**
     * 设置风格
     */
    public void setStyle(CircleStyle style) {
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

    public enum CircleStyle {
        STROKE, FILL
    }

    /**
     * 文本内容
     */
    public void setText(String text) {
        // Clearing texts makes onDraw use textSize and this single string.
        this.text = text;
        this.texts = null;
        invalidate();
    }

    /**
     * 文本颜色
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    /**
     * Rounds to the nearest pixel: 14 sp at scaledDensity 2.75 gives 38.5 + 0.5, which truncates
     * to 39 px.
     */
    public int spToPx(Context context, float sp) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }


    /**
     * 文字大小
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }
}
