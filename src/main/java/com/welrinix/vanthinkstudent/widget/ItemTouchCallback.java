/*
 * Restricts ItemTouchHelper to dragging and routes each drag step to the list's adapter and to two
 * optional listeners. getMovementFlags lets grid and flexbox layouts drag in four directions and
 * every other layout only vertically. Each accepted step in onMove hands the source and target
 * adapter positions to an ItemTouchAdapter, if the adapter is one, and then signals the move
 * listener. onSelectedChanged and clearView tell an ItemTouchViewHolder when its drag starts and
 * ends, and clearView then fires the drag-finished listener once.
 */
package com.welrinix.vanthinkstudent.widget;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * Drag-only callback: no swipe and no long-press drag, so a drag is started with
 * ItemTouchHelper.startDrag. Items move only among items of the same view type.
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {
    /**
     * Both listeners may stay null, in which case they are skipped. Each setter replaces any
     * earlier listener, so only one of each kind is kept.
     */
    private OnDragFinishedListener dragFinishListener;
    private OnItemMovedListener moveListener;

    public interface OnDragFinishedListener {
        void onDragFinished();
    }

    public interface OnItemMovedListener {
        void onMoved();
    }

    public void setDragFinishListener(OnDragFinishedListener listener) {
        dragFinishListener = listener;
    }

    public void setMoveListener(OnItemMovedListener listener) {
        moveListener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grid-like layouts drag in four directions, lists only up and down.
        int dragFlags;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager
                || manager instanceof StaggeredGridLayoutManager
                || manager instanceof FlexboxLayoutManager) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // The swipe flags are zero, so no swipe direction is ever offered. This matches
        // isItemViewSwipeEnabled returning false.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning false tells ItemTouchHelper that no move happened, so no adapter call or move
        // listener fires when items of different view types meet.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // If the adapter does not implement ItemTouchAdapter, nothing is reordered here, yet the
        // step still returns true and the move listener still fires.
        if (recyclerView.getAdapter() instanceof ItemTouchAdapter) {
            ((ItemTouchAdapter) recyclerView.getAdapter()).onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        }
        if (moveListener != null) {
            moveListener.onMoved();
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The idle state after a drag arrives with a null holder, which the instanceof check
        // filters out. Only the start of a drag reaches onItemSelected.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder instanceof ItemTouchViewHolder) {
            ((ItemTouchViewHolder) viewHolder).onItemSelected(actionState);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Called when a drag has ended.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The super call runs first, so the helper's own reset of the dragged view is done before
        // the holder and listener react.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchViewHolder) {
            ((ItemTouchViewHolder) viewHolder).onItemClear();
        }
        if (dragFinishListener != null) {
            // This fires once per drag, after all of that drag's onItemMove calls, so a listener
            // here sees the final order.
            dragFinishListener.onDragFinished();
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
