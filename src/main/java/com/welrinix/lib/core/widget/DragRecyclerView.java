/*
 * Builds a RecyclerView whose items wrap into rows through a flexbox layout that scrolls only
 * vertically. A press on an item can start a drag-to-reorder. initDrag runs from the constructor
 * chain and sets up the layout manager, a DragCallback attached through ItemTouchHelper, and a
 * press listener that starts drags. The public setters forward to these objects, which exist once
 * construction finishes.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

public class DragRecyclerView extends RecyclerView {

    private DragCallback dragCallback;
    private FlexboxLayoutManager layoutManager;

    public DragRecyclerView(Context context) {
        this(context, null);
    }

    public DragRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrag();
    }

    private void initDrag() {

        // The anonymous subclass disables horizontal scrolling and keeps vertical scrolling, so
        // wrapped rows scroll up and down only.
        layoutManager = new FlexboxLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        //横向布局
        layoutManager.setFlexDirection(0);
        //多行显示
        layoutManager.setFlexWrap(1);
        layoutManager.setJustifyContent(2);

        setLayoutManager(layoutManager);

        dragCallback = new DragCallback();
        // The touch helper hands moves to DragCallback. startDrag below uses this same helper, so
        // drags are handled by that callback.
        ItemTouchHelper touchHelper = new ItemTouchHelper(dragCallback);
        touchHelper.attachToRecyclerView(this);
        // Drags start only for holders that implement ItemActionListener, and only while the view
        // is enabled. Disabling the view therefore blocks reordering while still allowing the
        // press to be detected.
        addOnItemTouchListener(new RecyclerGestureHandler(this) {
            @Override
            public void onItemPress(ViewHolder holder) {
                if (holder instanceof ItemActionListener && DragRecyclerView.this.isEnabled()) {
                    //开启拖动
                    touchHelper.startDrag(holder);
                }
            }
        });
    }


    /**
     * Both listeners are stored on the DragCallback that the touch helper uses, not on this view.
     */
    public void setOnDragFinishListener(DragCallback.OnClearListener listener) {
        dragCallback.setOnClearListener(listener);
    }

    public void setOnDragStartListener(DragCallback.OnMoveListener listener) {
        dragCallback.setOnMoveListener(listener);
    }

    /**
     * This replaces the alignment value set in initDrag, and can be called at any time after
     * construction.
     */
    public void setJustifyContent(int justifyContent) {
        layoutManager.setJustifyContent(justifyContent);
    }
}
