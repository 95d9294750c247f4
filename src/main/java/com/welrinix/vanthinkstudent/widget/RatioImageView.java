/*
 * Adjusts an image view's measure specs so one side follows the other by a ratio. Mode 1 sets the
 * height from an exact width, mode 2 the width from an exact height, and mode 3 fits both sides
 * when both are exact or derives the missing one. Other cases pass the specs through unchanged.
 */
package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welrinix.vanthinkstudent.Styleable;

public class RatioImageView extends AppCompatImageView {

    private float aspectRatio;
    private int ratioMode;

    public RatioImageView(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredHeight = heightMeasureSpec;
        int measuredWidth = widthMeasureSpec;

        // Example: an exact width of 200 with ratio 0.5 yields an exact height of 100.
        if (ratioMode == 1 && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            measuredHeight = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize
                    (measuredWidth) *
                    aspectRatio), MeasureSpec.EXACTLY);
        } else if (ratioMode == 2 && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            measuredWidth = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize
                    (measuredHeight) *
                    aspectRatio), MeasureSpec.EXACTLY);
        } else if (ratioMode == 3) {
            float height = MeasureSpec.getSize(measuredHeight);
            float width = MeasureSpec.getSize(measuredWidth);

            int heightMode = MeasureSpec.getMode(measuredHeight);
            int widthMode = MeasureSpec.getMode(measuredWidth);

            // Here the ratio is width over height and the side that is too large shrinks: exact
            // 400 by 300 with ratio 1 gives 300 by 300.
            if (heightMode == MeasureSpec.EXACTLY && widthMode == MeasureSpec.EXACTLY) {
                if (width / height > aspectRatio) {
                    width = height * aspectRatio;
                } else {
                    height = width / aspectRatio;
                }
                measuredHeight = MeasureSpec.makeMeasureSpec((int) height,
                        MeasureSpec.EXACTLY);
                measuredWidth = MeasureSpec.makeMeasureSpec((int) width,
                        MeasureSpec.EXACTLY);
            } else if (heightMode == MeasureSpec.EXACTLY) {
                // Only one side is exact, so the other is derived from it and forced exact.
                measuredWidth = MeasureSpec.makeMeasureSpec((int) (height * aspectRatio),
                        MeasureSpec.EXACTLY);
            } else if (widthMode == MeasureSpec.EXACTLY) {
                measuredHeight = MeasureSpec.makeMeasureSpec((int) (width / aspectRatio),
                        MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(measuredWidth, measuredHeight);
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;

        invalidate();
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.RatioImageView);

        // Defaults are ratio 1 and mode 1, so without attributes an exact width gives a square
        // view.
        aspectRatio = ta.getFloat(0, 1);
        ratioMode = ta.getInt(1, 1);

        ta.recycle();
    }
}
