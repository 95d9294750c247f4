/*
 * A fixed-size child view for RangeSlider that paints its drawable as its background, keeps its
 * own pressed flag and widens its touch area. Width is always the given value; a height of 0 means
 * taking the height the parent offers.
 */
package com.welrinix.lib.media.video.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

@SuppressLint("ViewConstructor")
class ThumbView extends View {

    private final int hitSlop;
    /**
     * Kept apart from View's pressed state; the overrides below don't call the View versions, so
     * the background's drawable state is unchanged.
     */
    private boolean pressed;
    private int width;
    private int height;
    private Drawable drawable;


    public ThumbView(Context context, int width, int height, Drawable drawable) {
        super(context);

        this.width = width;
        this.height = height;
        this.drawable = drawable;
        // 15 dp converted to pixels for the current display.
        hitSlop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                15, context.getResources().getDisplayMetrics());

        setBackgroundDrawable(this.drawable);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public boolean isPressed() {
        return pressed;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height == 0 ? MeasureSpec.getSize(heightMeasureSpec) : height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Bounds match the measured size, so the drawable fills the view.
        drawable.setBounds(0, 0, width, height == 0 ? getMeasuredHeight() : height);
    }

    @Override
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        setBackgroundDrawable(this.drawable);
    }


    /**
     * getHitRect includes the setX translation, so the test uses the thumb's current position,
     * with the rectangle grown by hitSlop on each side.
     */
    public boolean hitTest(int x, int y) {
        Rect rect = new Rect();
        getHitRect(rect);
        rect.left -= hitSlop;
        rect.right += hitSlop;
        rect.top -= hitSlop;
        rect.bottom += hitSlop;
        return rect.contains(x, y);
    }
}
