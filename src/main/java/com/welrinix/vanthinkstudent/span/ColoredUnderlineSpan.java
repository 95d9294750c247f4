/*
 * Replaces a run of text with the same text drawn by hand plus a line in textColor beneath it. The
 * glyphs are drawn in backgroundColor unless that is -1. The reported width is just the measured
 * text width, so the span takes the same room as the plain text.
 */
package com.welrinix.vanthinkstudent.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ColoredUnderlineSpan extends ReplacementSpan {

  @ColorInt
  private int textColor;
  @ColorInt
  private int backgroundColor;
  private float strokeWidth;

  public ColoredUnderlineSpan(@ColorInt int textColor, @ColorInt int backgroundColor, float strokeWidth) {
    this.textColor = textColor;
    this.backgroundColor = backgroundColor;
    this.strokeWidth = strokeWidth;
  }

  @Override
  public void draw(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
    final int width = (int) paint.measureText(text, start, end);

    // A value of -1 keeps whatever colour the paint already has for the glyphs.
    if (backgroundColor != -1) {
      paint.setColor(backgroundColor);
    }

    canvas.drawText(text, start, end, x, y, paint);

    paint.setColor(textColor);
    paint.setStrokeWidth(strokeWidth);
    // The line sits strokeWidth below the descent. For example, y = 100, descent 8 and strokeWidth
    // 3 put it at 111, across the measured width. The paint keeps textColor and this stroke width
    // after the call.
    canvas.drawLine(x, y + paint.descent() + strokeWidth, x + width, y + paint.descent() + strokeWidth, paint); // 下划线展示位置
  }

  @Override
  public int getSize(@NonNull Paint paint, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, @Nullable Paint.FontMetricsInt fm) {
    return (int) paint.measureText(text, start, end);
  }
}
