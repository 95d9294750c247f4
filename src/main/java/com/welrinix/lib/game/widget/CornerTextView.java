/*
 * Paints a filled rounded-rectangle background behind the text, using one shared radius plus
 * optional per-corner overrides read from XML attributes. The constructor reads the radii and
 * colour once. On every draw, onDraw resolves each corner, sizes the GradientDrawable to the
 * measured bounds and paints it before the text, so the text stays on top. A radius of -1 means
 * fall back: a corner falls back to the shared radius, and a shared radius of -1 falls back to
 * half the height, giving pill-shaped ends.
 */
package com.welrinix.lib.game.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.welrinix.lib.game.GameStyleable;

public class CornerTextView extends AppCompatTextView {

    private GradientDrawable cornerBackground = new GradientDrawable();

    private float radius;

    private float leftTopRadius;
    private float rightBottomRadius;
    private float rightTopRadius;
    private float leftBottomRadius;

    private int cornerColor;

    public CornerTextView(Context context) {
        this(context, null);
    }

    public CornerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray arr = context.obtainStyledAttributes(attrs, GameStyleable.CornerTextView);
        // The default shared radius is 2dp. At density 3 that is (int)(2*3+0.5) = 6px.
        radius = arr.getDimension(GameStyleable.CornerTextView_radius, dpToPx(2));

        // -1 is the sentinel for an unset corner and is resolved in onDraw.
        leftTopRadius = arr.getDimension(GameStyleable.CornerTextView_leftTopRadius, -1);
        rightBottomRadius = arr.getDimension(GameStyleable.CornerTextView_rightBottomRadius, -1);
        rightTopRadius = arr.getDimension(GameStyleable.CornerTextView_rightTopRadius, -1);
        leftBottomRadius = arr.getDimension(GameStyleable.CornerTextView_leftBottomRadius, -1);

        // The colour defaults to 0, which is fully transparent, so no background shows until a
        // colour comes from XML or setCornerColor.
        cornerColor = arr.getColor(GameStyleable.CornerTextView_cornerColor, 0);
        cornerBackground.setColor(cornerColor);
        arr.recycle();
    }

    private int dpToPx(float px) {
        if (getContext() == null) {
            return 0;
        }
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 2 at density
        // 2.75 gives 5.5+0.5, which becomes 6.
        return (int) (px * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getCornerColor() {
        return cornerColor;
    }

    public void setCornerColor(@ColorInt int cornerColor) {
        this.cornerColor = cornerColor;
        cornerBackground.setColor(cornerColor);
        // The drawable already holds the new colour; invalidate forces a redraw so it appears on
        // screen.
        invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        float halfH = getMeasuredHeight() / 2.0f;

        // Resolution order is the corner's own radius, then the shared radius, then half the
        // height. For example, with height 40 and both leftTopRadius and radius at -1, this corner
        // gets 20.
        float leftTopR = leftTopRadius == -1 ? radius == -1 ? halfH : radius : leftTopRadius;
        float rightTopR = rightTopRadius == -1 ? radius == -1 ? halfH : radius : rightTopRadius;
        float rightBottomR = rightBottomRadius == -1 ? radius == -1 ? halfH : radius : rightBottomRadius;
        float leftBottomR = leftBottomRadius == -1 ? radius == -1 ? halfH : radius : leftBottomRadius;

        cornerBackground.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
        // GradientDrawable takes eight values, an x and a y radius for each corner, in the order
        // top-left, top-right, bottom-right, bottom-left. Each radius is repeated so the corners
        // are circular.
        cornerBackground.setCornerRadii(new float[]{
                leftTopR, leftTopR,
                rightTopR, rightTopR,
                rightBottomR, rightBottomR,
                leftBottomR, leftBottomR});

        cornerBackground.draw(canvas);
        // super.onDraw runs after the background has been drawn so the text is painted over it.
        super.onDraw(canvas);
    }
}
