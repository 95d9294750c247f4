/*
 * Feeds every touch the list passes to its item-touch listeners into a GestureDetectorCompat. On a
 * finger-down, the detector finds the child view under the point and reports that child's view
 * holder to the subclass's onItemDown. A touch on empty space in the list reports nothing.
 */
package com.welrinix.vanthinkstudent.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports the moment a finger goes down on an item of the list. The touch is never consumed, so
 * the list and its items still get it.
 */
public abstract class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    private final RecyclerView recyclerView;
    private final GestureDetectorCompat gestureDetector;

    public RecyclerItemTouchListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                View child = RecyclerItemTouchListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
                // findChildViewUnder returns null between items or past the last one, so
                // onItemDown only ever receives a real holder.
                if (child != null) {
                    onItemDown(RecyclerItemTouchListener.this.recyclerView.getChildViewHolder(child));
                }
                // Returning true from onDown lets the detector keep following the gesture. It does
                // not consume the event, which is decided by onInterceptTouchEvent.
                return true;
            }
        });
    }

    public abstract void onItemDown(RecyclerView.ViewHolder vh);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // The detector sees the event first, and returning false leaves scrolling and item clicks
        // to the list.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
