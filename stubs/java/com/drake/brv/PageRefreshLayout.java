// Stand-in for com.drake.brv.PageRefreshLayout (BRV, served in no version here): a SmartRefreshLayout
// that runs a block to load the next page. The library's empty/error state pages are not rebuilt:
// showEmpty ends the refresh and marks that there is nothing more to load.
package com.drake.brv;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PageRefreshLayout extends SmartRefreshLayout {
    public PageRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The block runs, with this layout, each time the list is pulled up for more. */
    public PageRefreshLayout onLoadMore(final Function1<? super PageRefreshLayout, Unit> block) {
        setOnLoadMoreListener(layout -> block.invoke(PageRefreshLayout.this));
        return this;
    }

    /** Ends the running refresh or load, successful or not. */
    public void finish(boolean success) {
        finishRefresh(success);
        finishLoadMore(success);
    }

    public void showEmpty() {
        finishRefresh();
        finishLoadMoreWithNoMoreData();
    }
}
