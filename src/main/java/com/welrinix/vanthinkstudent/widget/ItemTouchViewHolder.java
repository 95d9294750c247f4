package com.welrinix.vanthinkstudent.widget;

/**
 * A view holder that can be dragged, told when its drag starts and when it ends.
 */
public interface ItemTouchViewHolder {
    void onItemSelected(int actionState);

    void onItemClear();
}
