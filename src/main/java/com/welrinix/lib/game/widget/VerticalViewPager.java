/*
 * ViewPager turned to page vertically. Touch events have their x and y swapped before the
 * horizontal pager logic sees them, and a page transformer cancels the sideways slide and moves
 * pages along y instead. As a nested-scrolling parent it accepts vertical scrolls from children
 * and takes over the scroll delta once a child reaches its edge. When the gesture stops, it either
 * changes page or scrolls back to rest.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager implements NestedScrollingParent {

    /**
     * Set when this pager takes over a child's scroll in onNestedPreScroll; onStopNestedScroll
     * reads it to decide whether to settle, then clears it.
     */
    private boolean scrollingPastEdge = false;

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new VerticalPageTransformer());
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        boolean scrollingToPreviousPage = false,
                scrollingToNextPage = false;
        // A NestedScrollView child hands over downward drags only when it cannot scroll further
        // down, and only if the current item is not the last child.
        if (target instanceof NestedScrollView) {
            if (dy > 0 && !ViewCompat.canScrollVertically(target, 1)) {
                scrollingToNextPage = true;
            }
            if (scrollingToNextPage && getCurrentItem() != getChildCount() - 1) {
                scrollBy(0, dy);
                consumed[1] = dy;
                scrollingPastEdge = true;
            }
        } else {
            if (dy > 0 && getScrollY() < 0) {
                scrollingToNextPage = true;
            }
            if (dy < 0 && !ViewCompat.canScrollVertically(target, -1)) {
                scrollingToPreviousPage = true;
            }
            if ((scrollingToNextPage || scrollingToPreviousPage)) {
                scrollBy(0, dy);
                // Marking the whole dy as consumed stops the child from also scrolling by that
                // amount.
                consumed[1] = dy;
                if (scrollingToPreviousPage) {
                    scrollingPastEdge = true;
                }
            }
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        if(scrollingPastEdge) {
            // Settles only past a quarter of the height; e.g. on an 800 px pager an offset of 250
            // changes item, while 150 is scrolled back by -scrollY to zero.
            if (Math.abs(getScrollY()) > getHeight() / 4) {
                setCurrentItem(getScrollY() < 0 ? 0 : 1, true);
            } else {
                scrollBy(0, -getScrollY());
            }
        }
        scrollingPastEdge = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // swapEventAxes changes ev in place and returns it, so calling it a second time swaps the
        // axes back.
        boolean intercepted = super.onInterceptTouchEvent(swapEventAxes(ev));
        // Restore the original coordinates for the children.
        swapEventAxes(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        swapEventAxes(ev);
        return super.onTouchEvent(ev);
    }

    private MotionEvent swapEventAxes(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        // Each axis is rescaled to the other's length; e.g. on a 400x800 view a touch at (100,400)
        // becomes (200,200).
        float swappedX = (ev.getY() / height) * width;
        float swappedY = (ev.getX() / width) * height;

        ev.setLocation(swappedX, swappedY);

        return ev;

    }

    public class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            // Translating by -position widths cancels the pager's own horizontal offset, and the y
            // translation puts each page one height further up or down per step of position.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * page.getHeight());
        }
    }
}
