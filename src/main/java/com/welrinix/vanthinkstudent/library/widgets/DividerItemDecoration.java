/*
 * Paints a horizontal divider under items in a RecyclerView, using the theme's list divider
 * drawable. getItemOffsets reserves space below every item, and onDraw paints the divider into
 * that space for each attached child except the last.
 */
package com.welrinix.vanthinkstudent.library.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * A single-attribute array, so index 0 of the styled attributes is the theme's list divider.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    protected Drawable divider;

    public DividerItemDecoration(Context context) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        // The drawable must be read before the TypedArray is recycled on the next line.
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set, so space appears below each item and none above or beside
        // it.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // The loop stops at childCount - 1, so the last attached child gets no divider; with zero
        // or one child it does nothing.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts below the child's bottom margin. For example, a bottom of 200 and
            // a bottomMargin of 8 give bounds from 208 to 209.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + getDividerHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    private int getDividerHeight() {
        return 1;
    }
}
