/*
 * Draws colored underlines under the text covered by each ColorTextSpan in a laid-out Spanned,
 * using the span's extra value as the line color. drawSpans turns each span's character range into
 * start and end lines and horizontal positions, then drawUnderline draws one segment per line.
 * Every segment is drawn with one lazily created Paint, so its color and stroke width are reset
 * before each span.
 */
package com.welrinix.lib.game.widget.rich.drawer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;

import com.welrinix.lib.game.widget.rich.span.ColorTextSpan;

public class UnderlineDrawer {

    /**
     * Created on first use by getPaint and reused for every span; drawUnderline sets its color and
     * width on each call.
     */
    private Paint paint;

    // Line spacing is left out of the bottom, except on the last line.
    private int getLineBottomY(Layout layout, int line) {
        if (layout.getLineCount() - 1 == line) {
            return layout.getLineBottom(line);
        }
        return (int) (layout.getLineBottom(line) - layout.getSpacingAdd());
    }

    private Paint getPaint() {
        if (paint == null) {
            paint = new Paint();
        }
        return paint;
    }

    /**
     * Spans come back from getSpans over the whole text, and each one's underline is drawn in its
     * extra value, not its foreground color.
     */
    public void drawSpans(Canvas canvas, Spanned spanned, Layout layout) {
        ColorTextSpan[] spans = spanned.getSpans(0, spanned.length(), ColorTextSpan.class);
        for (ColorTextSpan span : spans) {
            int start = spanned.getSpanStart(span);
            int end = spanned.getSpanEnd(span);

            int startLine = layout.getLineForOffset(start);
            // The end offset is exclusive, so it can map to the line after the last covered
            // character when a span ends exactly at a line break.
            int endLine = layout.getLineForOffset(end);

            // getPrimaryHorizontal gives the caret x for the offset in the paragraph's direction,
            // so startH can lie to the right of endH in right-to-left text.
            int startH = (int) layout.getPrimaryHorizontal(start);
            int endH = (int) layout.getPrimaryHorizontal(end);
            drawUnderline(span.getExtra(), canvas, layout, startLine, endLine, startH, endH);

        }
    }

    public void drawUnderline(int color, Canvas canvas, Layout layout, int startLine, int endLine,
                              int startH, int endH) {
        Paint p = getPaint();

        p.setColor(color);
        p.setStrokeWidth(getStrokeWidth());

        // On a single line the two x values are ordered with min and max so the same call covers
        // both directions.
        if (startLine == endLine) {
            int bottomY = getLineBottomY(layout, startLine);
            int minH = Math.min(startH, endH);
            int maxH = Math.max(startH, endH);
            canvas.drawLine(minH, bottomY, maxH, bottomY, p);
        } else {

            // The first line runs from the span start to its trailing edge, which is the left edge
            // in right-to-left paragraphs and the right edge otherwise.
            int lineDirection = layout.getParagraphDirection(startLine);

            final int startLineLastX =
                    (int) (lineDirection == Layout.DIR_RIGHT_TO_LEFT ? layout.getLineLeft(startLine) : layout.getLineRight(startLine));

            int lastY = getLineBottomY(layout, startLine);
            canvas.drawLine(startH, lastY, startLineLastX, lastY, p);

            // Lines fully covered by the span are underlined end to end.
            for (int i = startLine + 1; i < endLine; i++) {
                int startY = getLineBottomY(layout, i);
                canvas.drawLine(layout.getLineLeft(i), startY, layout.getLineRight(i), startY, p);
            }

            // The last line starts at its own leading edge.
            final int endLineStartX =
                    (int) (layout.getParagraphDirection(endLine) == Layout.DIR_RIGHT_TO_LEFT ? layout.getLineRight(endLine) : layout.getLineLeft(endLine));

            int endLineY = getLineBottomY(layout, endLine);
            // The final segment ends at endH; no ordering is applied here, since drawLine accepts
            // either direction.
            canvas.drawLine(endLineStartX, endLineY, endH, endLineY, p);
        }
    }

    /**
     * Fixed stroke width in pixels; public, so a subclass can change it.
     */
    public int getStrokeWidth() {
        return 3;
    }

}
