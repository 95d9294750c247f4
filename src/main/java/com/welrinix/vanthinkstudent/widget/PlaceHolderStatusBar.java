/*
 * Empty view whose height is fixed to the system status bar height, so it fills exactly that much
 * vertical space in a layout. The incoming width spec is passed on, and only the height is
 * replaced.
 */
package com.welrinix.vanthinkstudent.widget;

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
        // Finds the platform's status_bar_height dimension by name, then converts it to whole
        // pixels.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact spec ignores whatever height the parent offered.
        int height = MeasureSpec.makeMeasureSpec(getStatusBarHeight(getContext()), MeasureSpec.EXACTLY);
        setMeasuredDimension(widthMeasureSpec, height);
    }
}
