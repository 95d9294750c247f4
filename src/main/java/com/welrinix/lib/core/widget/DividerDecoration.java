/*
 * Draws a horizontal divider under each visible RecyclerView row except the last, and reserves
 * space below every item for it. The divider drawable comes from the theme's listDivider
 * attribute. getItemOffsets uses the drawable's intrinsic height as the gap, while onDraw paints
 * it one pixel tall, starting just below the child's bottom margin.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Single-entry attribute array, so the drawable is read back at index 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    protected Drawable divider;

    private int getSpacing() {
        return 1;
    }

    public DividerDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item, the last one included, gets a bottom offset equal to the drawable's
        // intrinsic height.
        int offset = divider.getIntrinsicHeight();
        outRect.set(0, 0, 0, offset);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Stops at childCount - 1 so no divider follows the last attached child; with zero or one
        // child nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Starts below the child's bottom margin so the line does not overlap the child.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + getSpacing();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
