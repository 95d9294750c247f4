/*
 * Replaces a run of text with the same text drawn by hand plus an underline below it. getSize and
 * draw measure the same range with the same paint, so the line spans exactly the advance reserved
 * for the text.
 */
package com.welrinix.lib.game.widget.rich.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UnderlinedTextSpan extends ReplacementSpan {

    @ColorInt
    private int textColor;
    /**
     * -1 means the text keeps the paint's current color.
     */
    @ColorInt
    private int backgroundColor;
    private float strokeWidth;

    public UnderlinedTextSpan(int textColor, int backgroundColor, float strokeWidth) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start,
            @IntRange(from = 0) int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int width = (int) paint.measureText(text, start, end);
        if (backgroundColor != -1) {
            // Despite the name, this color is applied to the text glyphs; textColor is used only
            // for the underline.
            paint.setColor(backgroundColor);
        }
        canvas.drawText(text, start, end, x, (float) y, paint);
        // The incoming paint is changed in place and not restored, so its color and stroke width
        // stay set after this call.
        paint.setColor(textColor);
        paint.setStrokeWidth(strokeWidth);
        // The line sits one stroke width below the font's descent.
        canvas.drawLine(x, (float) y + paint.descent() + strokeWidth, x + (float) width,
                (float) y + paint.descent() + strokeWidth, paint);
    }


    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, @IntRange(from = 0) int start,
            @IntRange(from = 0) int end, @Nullable Paint.FontMetricsInt fm) {
        return (int) paint.measureText(text, start, end);
    }
}
