package com.welrinix.lib.game.widget.pager;

/**
 * Told the index of the page (or item) just selected.
 */
public interface PageSelectListener {

    void onPageSelected(int index);
}
