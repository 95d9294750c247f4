/*
 * A ViewPager whose touch handling can be switched off. Users cannot swipe between pages while
 * scrollEnabled is false, which is the case until setEnableScolled(true) is called.
 */
package com.welrinix.vanthinkstudent.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HackViewPager extends ViewPager {

    // Swiping between pages only works while this is enabled.
    private boolean scrollEnabled = false;

    public HackViewPager(Context context) {
        super(context);
    }

    public HackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false when disabled leaves touches to the child views instead of starting a
        // page drag.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, the pager also declines touches that reach it directly, so no drag can
        // begin.
        return scrollEnabled && super.onTouchEvent(ev);
    }

    public void setEnableScolled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
