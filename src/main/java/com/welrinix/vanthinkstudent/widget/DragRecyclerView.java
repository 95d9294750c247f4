/*
 * A RecyclerView that lays items out as centered, wrapping rows and lets the user drag them to
 * reorder. initDrag installs a Flexbox layout manager and attaches an ItemTouchHelper driven by an
 * ItemTouchCallback. It starts a drag from onItemDown of a RecyclerItemTouchListener. The public
 * setters only forward listeners or the justify mode to those objects.
 */
package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

/**
 * recycler view
 */

public class DragRecyclerView extends RecyclerView {

    private ItemTouchCallback dragCallback;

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
        // Scrolling is limited to the vertical axis, matching rows that wrap downward.
        layoutManager = new FlexboxLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        setLayoutManager(layoutManager);
        dragCallback = new ItemTouchCallback();
        final ItemTouchHelper touchHelper = new ItemTouchHelper(dragCallback);
        touchHelper.attachToRecyclerView(this);
        addOnItemTouchListener(new RecyclerItemTouchListener(this) {
            @Override
            public void onItemDown(RecyclerView.ViewHolder vh) {
                // Only holders implementing ItemTouchViewHolder can be dragged, and
                // setEnabled(false) blocks new drags.
                if (vh instanceof ItemTouchViewHolder && isEnabled() ) {
                    touchHelper.startDrag(vh);
                }
            }
        });
    }

    public void clearListeners() {
        // Passing null to both setters detaches the listeners from the callback.
        setOnDragFinishListener(null);
        setOnDragStartListener(null);
    }

    /**
     * Takes a Flexbox JustifyContent constant and replaces the CENTER set in initDrag.
     */
    public void setJustifyContent(int val) {
        layoutManager.setJustifyContent(val);
    }

    /**
     * 排序完成的回调
     */
    public void setOnDragFinishListener(ItemTouchCallback.OnDragFinishedListener l) {
        dragCallback.setDragFinishListener(l);
    }

    /**
     * 开始拖动的回调
     */
    public void setOnDragStartListener(ItemTouchCallback.OnItemMovedListener l) {
        dragCallback.setMoveListener(l);
    }

}
