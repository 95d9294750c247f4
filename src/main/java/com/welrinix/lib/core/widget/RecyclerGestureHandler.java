/*
 * Turns raw touches on a RecyclerView into per-item press, tap and long-press callbacks. Each
 * MotionEvent reaching onInterceptTouchEvent or onTouchEvent goes to one GestureDetectorCompat.
 * Its TapGestureListener finds the child view under the touch point, gets that view's ViewHolder
 * and calls onItemPress, onItemClick or onItemLongClick. A touch that is not over any child
 * produces no callback. Subclasses override the three callbacks, and onItemPress must be
 * overridden because onDown calls it on every press over an item.
 */
package com.welrinix.lib.core.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 基于RecyclerView的手势处理器 处理TapGesture 包括点击、按下、长按
 */
public class RecyclerGestureHandler implements RecyclerView.OnItemTouchListener {

    private RecyclerView recyclerView;
    /**
     * Both touch hooks feed this one detector, so it sees the full down-to-up sequence it needs to
     * tell a tap from a long press.
     */
    private GestureDetectorCompat gestureDetector;

    public RecyclerGestureHandler(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new TapGestureListener());
    }

    /**
     * 拦截监听的TouchEvent
     *
     * @param rv 需要处理手势的RecyclerView
     * @param e  监听的TouchEvent
     * @return 总是返回false
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        /**
         * 调用GestureDetector处理TouchEvent
         */
        gestureDetector.onTouchEvent(e);

        /**
         * 总是返回false，保证TouchEvent继续传递，不影响正常的列表Item事件分发处理
         */
        return false;
    }

    /**
     * 监听TouchEvent
     */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        /**
         * 在该方法内调用GestureDetector处理TouchEvent
         */
        gestureDetector.onTouchEvent(e);
    }

    /**
     * Left empty: the handler never intercepts, so a child's request to stop interception changes
     * nothing here.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * 处理TapGesture的GestureListener
     */
    private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            /**
             * 只处理按在Item上的按压
             */
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if(childView != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                /**
                 * 按压事件回调
                 */
                onItemPress(viewHolder);
            }
            return true;
        }

        /**
         * A long press replaces the tap: once it fires, the detector does not report onSingleTapUp
         * for the same gesture. An item therefore gets onItemPress followed by either onItemClick
         * or onItemLongClick, not both.
         */
        @Override
        public void onLongPress(MotionEvent e) {
            /**
             * 只处理在Item上的长按
             */
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if(childView != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                /**
                 * 长按事件回调
                 */
                onItemLongClick(viewHolder);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            /**
             * 只处理在Item上的单击
             */
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if(childView != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                /**
                 * 单击事件回调
                 */
                onItemClick(viewHolder);
            }
            return true;
        }
    }

    /**
     * 按压事件  需由子类覆写，默认实现直接抛出异常
     *
     * @param viewHolder 被按压的ItemView的ViewHolder
     */
    public void onItemPress(RecyclerView.ViewHolder viewHolder) {
        throw null;
    }

    /**
     * 点击为需要处理的事件  默认不进行处理
     *
     * @param viewHolder 被点击的ItemView的ViewHolder
     */
    public void onItemClick(RecyclerView.ViewHolder viewHolder) {}

    /**
     * 长按为需要处理的事件  默认不进行处理
     *
     * @param viewHolder 被点击的ItemView的ViewHolder
     */
    public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {}
}
