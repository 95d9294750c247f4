/*
 * Turns a ViewPager into a carousel that moves forward one page every five seconds.
 * startAutoScroll subscribes to an Rx interval whose ticks reach the main thread and call
 * setCurrentItem. stopAutoScroll disposes that subscription. Touch handling pauses the carousel on
 * press and restarts it on release or cancel. The release can arrive through either interception
 * or the pager's own touch handling, so both paths restart it. Detaching from the window stops it.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BroadcastViewPaper extends ViewPager {

    /**
     * This field is non-null only while a ticker is running. startAutoScroll checks it, so
     * repeated calls do not stack several timers.
     */
    private io.reactivex.disposables.Disposable autoScrollDisposable;

    public BroadcastViewPaper(@NonNull Context context) {
        super(context);
    }

    public void startAutoScroll() {
        if (autoScrollDisposable == null) {
            // The first page change comes five seconds after each start. Results are observed on
            // the main thread because they change the view.
            autoScrollDisposable = io.reactivex.Observable.interval(5L, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(@NonNull Long aLong) {
                            if (getAdapter() != null) {
                                int total = getAdapter().getCount();
                                // With zero or one page there is nothing to rotate, so the tick is
                                // skipped.
                                if (total > 1) {
                                    int current = getCurrentItem();
                                    int next = current + 1;
                                    // With 3 pages at index 2, next becomes 3, which wraps to 0.
                                    // The jump back to page 0 is not animated, so the pager does
                                    // not sweep back through every page. Forward steps are
                                    // animated.
                                    if (next >= getAdapter().getCount()) {
                                        next = 0;
                                    }
                                    setCurrentItem(next, next != 0);
                                }
                            }
                        }
                    });
        }
    }

    public void stopAutoScroll() {
        if (autoScrollDisposable != null) {
            autoScrollDisposable.dispose();
            autoScrollDisposable = null;
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        // Stopping before detaching keeps the interval from driving a pager that is no longer
        // shown.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A press pauses rotation. Release or cancel subscribes a new interval, so the next change
        // again waits a full five seconds.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                startAutoScroll();
                break;
            case MotionEvent.ACTION_DOWN:
                stopAutoScroll();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Once the pager handles the gesture itself, the release arrives here instead.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                startAutoScroll();
                break;
        }
        return super.onTouchEvent(ev);
    }

    public BroadcastViewPaper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


}
