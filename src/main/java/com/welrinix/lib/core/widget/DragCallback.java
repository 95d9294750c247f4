/*
 * Configures ItemTouchHelper for drag-only reordering: swiping and long-press dragging are off, so
 * a drag has to be started through the helper. Grid, staggered and flexbox managers allow dragging
 * in four directions, all others only vertically. While dragging, onSelectedChanged notifies the
 * holder and onMove forwards each swap to the adapter and the move listener. When the gesture
 * ends, clearView notifies the holder and the clear listener.
 */
package com.welrinix.lib.core.widget;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.flexbox.FlexboxLayoutManager;

public class DragCallback extends ItemTouchHelper.Callback {

    /**
     * Both listeners are optional; when one is null its callback is skipped.
     */
    private OnClearListener clearListener;
    private OnMoveListener moveListener;

    public interface OnMoveListener {
        void onItemMoved();
    }

    public interface OnClearListener {
        void onCleared();
    }

    public void setOnClearListener(OnClearListener listener) {
        clearListener = listener;
    }

    public void setOnMoveListener(OnMoveListener listener) {
        moveListener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 网格类布局可向四个方向拖动，其余只能上下拖动
        int dragFlags;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager
                || manager instanceof StaggeredGridLayoutManager
                || manager instanceof FlexboxLayoutManager) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // Swipe flags are 0, so no item can be swiped.
        return makeMovementFlags(dragFlags, 0);
    }

    /**
     * 这个方法会在拖拽结束后被调用
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // A holder implementing ItemActionListener gets onClick when the drag is released.
        if (viewHolder instanceof ItemActionListener) {
            ((ItemActionListener) viewHolder).onClick();
        }
        if (clearListener != null) {
            clearListener.onCleared();
        }
    }

    /**
     * 把源item移动到目标item时调用
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Moves across view types are refused, e.g. a header cannot swap with a normal row;
        // returning false leaves positions unchanged.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // Only reports the two adapter positions; the adapter is expected to perform the swap and
        // notify itself.
        if (recyclerView.getAdapter() instanceof ItemMoveListener) {
            ((ItemMoveListener) recyclerView.getAdapter()).onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        }
        if (moveListener != null) {
            moveListener.onItemMoved();
        }
        // Returning true tells ItemTouchHelper the move happened, so dragging continues from the
        // new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder source, int direction) {
        //do nothing
    }

    /**
     * 当开始拖拽时调用
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the start of a drag is forwarded to the holder; idle and swipe states are not.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            if (viewHolder instanceof ItemActionListener) {
                ((ItemActionListener) viewHolder).onSelected(actionState);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * 长按不能拖拽
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // With long-press drag off, dragging begins only when startDrag is called on the
        // ItemTouchHelper.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
