/*
 * Draws an ImageSpan's drawable vertically centered on the text line when the alignment is
 * ALIGN_CENTER, and otherwise defers to ImageSpan. getSize also rewrites the line's font metrics,
 * so the line's height fits around the image's middle, and reports the drawable's width as the
 * span's advance.
 */
package com.welrinix.lib.game.widget.rich.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    /**
     * Filled in by draw with the rectangle the drawable was placed in; it is not read by the shown
     * code.
     */
    private Rect bounds = new Rect();

    public CenteredImageSpan(Drawable b, String source) {
        this(b, source, ImageSpan.ALIGN_CENTER);
    }

    public CenteredImageSpan(Drawable b, String source, int verticalAlignment) {
        super(b, source, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        int verticalAlignment = super.getVerticalAlignment();
        if (verticalAlignment == ImageSpan.ALIGN_CENTER) {
            Drawable b = getDrawable();
            canvas.save();
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            // Midpoint between ascent and descent in canvas coordinates: with y=100, ascent=-40,
            // descent=10 it is (10+100+100-40)/2=85.
            int verticalBottom = (fmPaint.descent + y + y + fmPaint.ascent) / 2;
            // Shifts the drawable up by half its bottom so its middle sits on that midpoint; a
            // bounds bottom of 30 gives 85-15=70.
            final int transY = verticalBottom - b.getBounds().bottom / 2;
            bounds.left = (int) x;
            bounds.top = transY;
            bounds.right = bounds.left + b.getBounds().width();
            bounds.bottom = bounds.top + b.getBounds().height();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        }
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect bounds = d.getBounds();

        int verticalAlignment = super.getVerticalAlignment();
        if (verticalAlignment == ImageSpan.ALIGN_CENTER) {
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = bounds.bottom - bounds.top;

                // Makes the line reach half the image height above and below the center, less a
                // quarter of the font height: with font height 60 and image height 30, top=0 and
                // bottom=30, so ascent becomes -30 and descent 0.
                int top = drHeight / 2 - fontHeight / 4;
                int bottom = drHeight / 2 + fontHeight / 4;

                fm.ascent = -bottom;
                fm.top = fm.ascent;
                fm.bottom = top;
                fm.descent = fm.bottom;
            }
            return bounds.width();
        }
        return super.getSize(paint, text, start, end, fm);
    }
}
