/*
 * A frame layout that derives its height from an exact width times the ratio in mode 1, or its
 * width from an exact height times the ratio in mode 2, before the frame measures its children.
 */
package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.welrinix.vanthinkstudent.Styleable;

public class RatioViewGroup extends FrameLayout {

    private float aspectRatio;
    private int ratioMode;

    public RatioViewGroup(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredHeight = heightMeasureSpec;
        int measuredWidth = widthMeasureSpec;

        if (ratioMode == 1 && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            measuredHeight = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize
                    (measuredWidth) *
                    aspectRatio), MeasureSpec.EXACTLY);
        } else if (ratioMode == 2 && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            measuredWidth = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize
                    (measuredHeight) *
                    aspectRatio), MeasureSpec.EXACTLY);
        }
        // The adjusted specs go to FrameLayout, so children are measured against the derived size;
        // e.g. an exact height of 120 with ratio 1.5 in mode 2 gives an exact width of 180.
        super.onMeasure(measuredWidth, measuredHeight);
    }

    public RatioViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.RatioViewGroup);

        // Ratio 1 and mode 1 by default, so an exact width yields an equal height.
        aspectRatio = ta.getFloat(0, 1);
        ratioMode = ta.getInt(1, 1);

        ta.recycle();
    }
}
