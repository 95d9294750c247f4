package com.welrinix.lib.core.widget;

/**
 * desc   : Item 移动的回调接口
 */
public interface ItemMoveListener {
    /**
     * Reports one move from fromPosition to toPosition; reordering any backing data is up to the
     * implementer.
     */
    void onItemMoved(int fromPosition, int toPosition);
}
