/*
 * Empty view whose measured height is the system status bar height, read from the platform's
 * status_bar_height dimension, so a layout can reserve that space.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class PlaceHolderStatusBar extends View {
    public PlaceHolderStatusBar(Context context) {
        super(context);
    }

    public PlaceHolderStatusBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceHolderStatusBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // The dimen is resolved by name in the android package at run time rather than through a
        // compile-time resource id.
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height constraint is ignored, and the height is always forced to the status
        // bar size.
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getStatusBarHeight(getContext()), MeasureSpec.EXACTLY));
    }
}
