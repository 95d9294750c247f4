/*
 * A ViewPager that ignores swipes until setScrollEnabled(true) is called. It starts disabled, so
 * pages change only from code.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NonScrollableViewPager extends ViewPager {

  private boolean scrollEnabled = false;

  public NonScrollableViewPager(Context context) {
    super(context);
  }

  public NonScrollableViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // When disabled, super is never consulted, so the pager neither intercepts children's touches
    // nor starts a drag.
    return scrollEnabled && super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return scrollEnabled && super.onTouchEvent(ev);
  }

  public void setScrollEnabled(boolean enable) {
    this.scrollEnabled = enable;
  }
}
