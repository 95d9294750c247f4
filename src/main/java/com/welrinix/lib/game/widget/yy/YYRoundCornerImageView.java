/*
 * The image is clipped to a rounded rectangle inset by half the ring's stroke width, and the same
 * rectangle is then stroked in the ring colour, so the ring sits centred on the clip edge and
 * stays inside the view. The corner radius and stroke width are fixed in dp when the view is
 * built; setRingColor only stores the colour and requests a redraw.
 */
package com.welrinix.lib.game.widget.yy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners and a coloured ring around it; a ring colour of 0 draws no ring.
 */
public class YYRoundCornerImageView extends AppCompatImageView {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path clipPath = new Path();
    private final float cornerRadius;
    private int ringColor;

    public YYRoundCornerImageView(Context context) {
        this(context, null);
    }

    public YYRoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YYRoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // At density 3 the radius is 30 px and the ring stroke is 9 px.
        cornerRadius = 10 * density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
    }

    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the whole stroke inside the bounds; with a 9 px
        // stroke the rectangle runs from 4.5 to width minus 4.5.
        float half = ringPaint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        clipPath.reset();
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        // save and restore limit the clip to the image, so the ring drawn afterwards is not
        // clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (ringColor != 0) {
            ringPaint.setColor(ringColor);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, ringPaint);
        }
    }
}
