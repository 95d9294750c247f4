/*
 * Asks a callback for the next page when the list nears its end. On each scroll it finds the last
 * visible adapter position for linear, grid or staggered layouts. It then calls loadMore if one of
 * the last two items is showing and the callback reports that it is idle and has more data. The
 * callback also serves as a SwipeRefreshLayout refresh listener.
 */
package com.welrinix.vanthinkstudent.misc;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    @NonNull
    private final LoadMoreCallback callback;
    /**
     * Resolved on the first scroll and kept, so a layout manager swapped in later is still cast to
     * the first type.
     */
    private LayoutType layoutType;
    private int lastVisiblePosition;
    /**
     * A reusable buffer, sized to the span count on first use.
     */
    private int[] lastVisiblePositions;

    public LoadMoreScrollListener(@NonNull LoadMoreCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns the largest entry; for example, spans ending at 14 and 17 give 17.
     */
    private int findMax(int[] lastVisiblePositions) {
        int max = lastVisiblePositions[0];
        for (int value : lastVisiblePositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutType == null) {
            // GridLayoutManager is checked before LinearLayoutManager because it extends it; in
            // the reverse order, grids would be classed as linear.
            if (layoutManager instanceof GridLayoutManager) {
                layoutType = LayoutType.GRID_LAYOUT;
            } else if (layoutManager instanceof LinearLayoutManager) {
                layoutType = LayoutType.LINEAR_LAYOUT;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutType = LayoutType.STAGGERED_GRID_LAYOUT;
            } else {
                // Any other kind of layout manager fails on the first scroll.
                throw new RuntimeException(
                        "LayoutManager should be LinearLayoutManager,GridLayoutManager,StaggeredGridLayoutManager");
            }
        }

        switch (layoutType) {
            case LINEAR_LAYOUT:
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                break;
            case GRID_LAYOUT:
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition();
                break;
            case STAGGERED_GRID_LAYOUT:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                if (lastVisiblePositions == null) {
                    lastVisiblePositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisiblePositions);
                // Staggered columns end at different positions, so the furthest one decides
                // whether the end is near.
                lastVisiblePosition = findMax(lastVisiblePositions);
            default:
                break;
        }

        // Ask for the next page once one of the last two items is visible.
        int totalCount = layoutManager.getItemCount();
        // For example, with 20 items, a last visible position of 18 or 19 triggers loadMore. The
        // isLoading check stops repeated calls while scrolling continues, and an empty list never
        // triggers.
        if (totalCount > 0 && lastVisiblePosition >= totalCount - 2
                && !callback.isLoading() && callback.hasMore()) {
            callback.loadMore();
        }
    }

    public interface LoadMoreCallback extends SwipeRefreshLayout.OnRefreshListener {
        void loadMore();

        boolean isLoading();

        boolean hasMore();
    }

    private enum LayoutType {
        LINEAR_LAYOUT, GRID_LAYOUT, STAGGERED_GRID_LAYOUT
    }
}
