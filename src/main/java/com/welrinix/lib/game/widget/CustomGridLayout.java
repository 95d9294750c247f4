/*
 * Lays out children in a grid of rowNum columns, filling left to right and wrapping to a new row
 * after every rowNum children. onMeasure gives every cell an equal width, measures each child and
 * records in rowHeights the top offset of each row, where a row's height is its tallest child plus
 * a gap. onLayout then reads those offsets and the shared childWidth, so it relies on onMeasure
 * having run first with the same children. Despite their names, rowNum counts columns, rowSpace is
 * the horizontal gap between columns, and columnSpace is the vertical gap between rows.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.welrinix.lib.game.GameStyleable;

import java.util.ArrayList;
import java.util.List;

public class CustomGridLayout extends ViewGroup {

    private int columnSpace;
    private int rowSpace;
    private int rowNum;
    /**
     * Entry k is the top of row k, relative to the top padding. Entry 0 is always 0, and the last
     * entry is the bottom of the final row plus one gap.
     */
    private List<Integer> rowHeights = new ArrayList<>();
    /**
     * The cell width, computed in onMeasure and reused by onLayout to place children horizontally.
     */
    private int childWidth;

    public CustomGridLayout(Context context) {
        this(context, null);
    }

    public CustomGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, GameStyleable.CustomGridLayout);
        columnSpace = (int) array.getDimension(GameStyleable.CustomGridLayout_columnSpace, dpToPx(3));
        rowSpace = (int) array.getDimension(GameStyleable.CustomGridLayout_rowSpace, dpToPx(3));
        // Defaults to 1, a single column. It must be at least 1 because it is used as a divisor
        // and a modulus.
        rowNum = array.getInt(GameStyleable.CustomGridLayout_rowNum, 1);

        array.recycle();
    }

    private int dpToPx(float px) {
        return (int) (px * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // row starts at -1 so that the first child, whose col is 0, moves it to row 0.
        int row = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int col = i % rowNum;
            if (col == 0) {
                row += 1;
            }

            // Children start at fixed cell positions whatever their own width. For example,
            // childWidth 100 and rowSpace 10 put column 2 at paddingLeft + 220.
            int childL = getPaddingLeft() + col * (rowSpace + childWidth);

            // rowHeights.get(row) is the top of this row, because entry 0 is 0 and each new row
            // appends the bottom of the row before it.
            int childT = getPaddingTop() + rowHeights.get(row);

            child.layout(childL, childT
                    , childL + child.getMeasuredWidth()
                    , childT + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Reset on each pass so that rows from an earlier measure with more children do not
        // linger.
        rowHeights.clear();
        rowHeights.add(0);

        int parentMaxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int parentMaxHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int lastHeight = rowHeights.get(0);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            int width = child.getLayoutParams().width;
            // For example, 330px available, 3 columns and a 15px gap give (330-30)/3 = 100px per
            // cell. The value is recomputed for each child but stays the same within a pass.
            childWidth = (parentMaxWidth - (rowNum - 1) * rowSpace) / rowNum;

            int childWidthSpec;
            if (width == LayoutParams.WRAP_CONTENT) {
                childWidthSpec = MeasureSpec.makeMeasureSpec(childWidth,
                        widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
            } else if (width == LayoutParams.MATCH_PARENT) {
                childWidthSpec = MeasureSpec.makeMeasureSpec(childWidth,
                        widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
            } else {
                // A fixed width larger than the cell is clamped to the cell width.
                width = width >= childWidth ? childWidth : width;
                childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }


            int height = child.getLayoutParams().height;
            int childHeightSpec;

            if (height == LayoutParams.WRAP_CONTENT) {
                // WRAP_CONTENT and MATCH_PARENT heights are bounded by the whole available height,
                // not a share of it, since each row grows to fit its children.
                childHeightSpec = MeasureSpec.makeMeasureSpec(parentMaxHeight,
                        heightMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
            } else if (height == LayoutParams.MATCH_PARENT) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(parentMaxHeight,
                        heightMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }

            child.measure(childWidthSpec, childHeightSpec);
            int childHeight = child.getMeasuredHeight();
            int col = i % rowNum;
            // The first child of a row appends a new bottom: the previous row's bottom plus this
            // child's height plus the vertical gap. Later children in the same row raise that
            // bottom only if they are taller. For example, with a gap of 9, row 0 children 50 and
            // 70 tall give the entries [0, 79].
            if (col == 0) {
                lastHeight = rowHeights.get(rowHeights.size() - 1);
                rowHeights.add(lastHeight + childHeight + columnSpace);
            } else {
                int target = lastHeight + childHeight + columnSpace;

                int currentHeight = rowHeights.get(rowHeights.size() - 1);
                if (currentHeight < target) {
                    rowHeights.set(rowHeights.size() - 1, target);
                }
            }
        }

        // The trailing gap is subtracted to get the content height, clamped at 0 when there are no
        // children, and then the padding is added. The resulting height is always reported as
        // EXACTLY.
        int maxHeightSpec = MeasureSpec.makeMeasureSpec(
                Math.max(0, rowHeights.get(rowHeights.size() - 1) - columnSpace) + getPaddingTop() + getPaddingBottom(),
                MeasureSpec.EXACTLY);
        setMeasuredDimension(widthMeasureSpec, maxHeightSpec);
    }


    public void setRowNum(int i) {
        // requestLayout triggers a new measure, so rowHeights and childWidth are rebuilt for the
        // new column count before the next layout.
        this.rowNum = i;
        requestLayout();
    }
}
