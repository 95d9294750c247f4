/*
 * Callback reporting that the item at a position was selected, or that a click happened.
 */
package com.welrinix.lib.core.widget;

/**
 * desc   : itemcallback
 */
public interface ItemActionListener {
    void onSelected(int position);

    void onClick();
}
