/*
 * Subclasses supply onTap and isTouchEnabled. onTouch passes each event to a GestureDetector that
 * is created on first use from the touched view's context and then reused.
 */
package com.welrinix.lib.media;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that reports single taps through onTap while isTouchEnabled says so.
 */
public abstract class GestureListener implements View.OnTouchListener {

    private GestureDetector detector;

    public abstract void onTap();

    public abstract boolean isTouchEnabled();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While touch is disabled, the event goes to the view's other handlers and the detector is
        // skipped.
        if (!isTouchEnabled()) {
            return false;
        }
        if (detector == null) {
            detector = new GestureDetector(v.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true consumes ACTION_DOWN, so the view keeps getting the later
                    // events the detector needs to confirm a tap.
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    onTap();
                    return true;
                }
            });
        }
        return detector.onTouchEvent(event);
    }
}
