/*
 * Draws an image span vertically centred on the text line when its alignment is ALIGN_CENTER. In
 * that case getSize reshapes the line's font metrics so the line is tall enough for the image. Any
 * other alignment falls back to ImageSpan. getSize runs at layout time and draw at render time,
 * and both read the drawable's bounds.
 */
package com.welrinix.vanthinkstudent.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
  private Rect tempBounds = new Rect();

  public CenteredImageSpan(Drawable drawable, String source) {
    this(drawable, source, ALIGN_CENTER);
  }

  public CenteredImageSpan(Drawable drawable, String source, int verticalAlignment) {
    super(drawable, source, verticalAlignment);
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    if (getVerticalAlignment() == ALIGN_CENTER) {
      Drawable b = getDrawable();
      canvas.save();

      Paint.FontMetricsInt fm = paint.getFontMetricsInt();
      // The text's middle is y + (ascent + descent) / 2, and half of the bounds' bottom (the
      // height when top is 0) is subtracted. Example: y = 100, ascent = -30 and descent = 8 give
      // (100 + 100 + 8 - 30) / 2 = 89, so a 40px-tall image gets transY = 69.
      int transY = (y + y + fm.descent + fm.ascent) / 2 - b.getBounds().bottom / 2;   //This way the image is centered vertically
      tempBounds.left = (int) x;
      tempBounds.top = transY;
      tempBounds.right = tempBounds.left + b.getBounds().width();
      tempBounds.bottom = tempBounds.top + b.getBounds().height();

      canvas.translate(x, transY);
      b.draw(canvas);
      canvas.restore();
    } else {
      super.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    Drawable b = getDrawable();
    Rect bounds = b.getBounds();

    if (getVerticalAlignment() == ALIGN_CENTER) {
      if (fm != null) {
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        int fontHeight = fontMetrics.bottom - fontMetrics.top;
        int drHeight = (bounds.bottom - bounds.top) / 2;

        int centerY = drHeight - fontHeight / 4;

        // Example: font top -35 and bottom 10 give fontHeight 45, and a 40px image gives drHeight
        // 20. Ascent and top become -(20 + 11) = -31, and bottom and descent become 20 - 11 = 9.
        fm.ascent = -(drHeight + fontHeight / 4);
        fm.top = fm.ascent;
        fm.bottom = centerY;
        fm.descent = centerY;
      }
      return bounds.width();
    } else {
      return super.getSize(paint, text, start, end, fm);
    }
  }
}
