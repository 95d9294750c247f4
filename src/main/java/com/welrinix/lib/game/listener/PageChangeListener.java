/*
 * Bridges page selection to PageCallback: the position given at construction goes in as the first
 * argument and the newly selected page index as the second.
 */
package com.welrinix.lib.game.listener;

import com.welrinix.lib.game.widget.pager.PageSelectListener;

public final class PageChangeListener implements PageSelectListener {

    final int position;
    final PageCallback callback;

    public PageChangeListener(PageCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onPageSelected(int index) {
        // The stored position fills the callback's first parameter and the selected page fills its
        // second, whatever those parameters are called.
        callback.onPageIndex(position, index);
    }

    public interface PageCallback {

        void onPageIndex(int index, int subIndex);
    }
}
