// Stand-in for com.drake.brv.layoutmanager.HoverLinearLayoutManager (BRV, served in no version here):
// a LinearLayoutManager whose scrolling can be switched off. The hovering headers of the library
// are not rebuilt; nothing in the code marks an item as one.
package com.drake.brv.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class HoverLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public HoverLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }
}
