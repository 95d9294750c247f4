package com.welrinix.vanthinkstudent.widget;

/**
 * An adapter told when a dragged item has moved from one position to another; reordering its
 * data is up to the adapter.
 */
public interface ItemTouchAdapter {
    void onItemMove(int fromPosition, int toPosition);
}
