/*
 * Lays out exactly three children stacked vertically and lets the user drag the split line between
 * them. splitY holds the line's position: the top child is measured to that height, the middle
 * child is placed with its bottom edge on it, and the bottom child fills from it to the bottom.
 * Dragging the middle child, or a descendant of it with the dragger id, moves splitY within
 * limits. Each move then requests a new layout, which runs measure and layout again with the new
 * value.
 */
package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.Styleable;

public class SplitView extends ViewGroup implements View.OnTouchListener {

    /* top view */
    private View topView;
    /* middle view is the dragger */
    private View middleView;
    private View bottomView;

    /**
     * Height in pixels that must stay below the split line.
     */
    private int bottomLimit;
    /**
     * Fraction of the height given to the top on the first measure; the default is 0.382.
     */
    private float ratio;
    private int minTopHeight;
    /**
     * 0 means not yet set, in which case the next measure derives it from ratio.
     */
    private int splitY;

    private int touchSlop;
    /**
     * Y of the last ACTION_DOWN, in the dragged view's own coordinates.
     */
    private int lastTouchY = 0;

    public SplitView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public SplitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.SplitView);
        ratio = typedArray.getFloat(2, 0.382f);
        minTopHeight = typedArray.getDimensionPixelSize(1, 0);
        bottomLimit = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    /**
     * bind the child to field
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Children are bound here, so the XML must declare them in top, middle, bottom order.
        bindViews();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        topView.layout(0, 0, topView.getMeasuredWidth(), topView.getMeasuredHeight());

        // The middle child overlaps the bottom of the top child rather than pushing it down.
        middleView.layout(0, splitY - middleView.getMeasuredHeight(), middleView.getMeasuredWidth(), splitY);

        bottomView.layout(0, splitY, bottomView.getMeasuredWidth(), splitY
                + bottomView.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Checked before the children are used, so the three views must exist before the first
        // measure.
        if (getChildCount() != 3) {
            throw new RuntimeException("give 3 views");
        }

        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        if (splitY == 0) {
            // E.g. a height of 1000 with ratio 0.382 gives 382.
            splitY = (int) (heightSpecSize * ratio);
        }

        /* top view takes the height above the split line */
        measureChild(topView, widthMeasureSpec, MeasureSpec.makeMeasureSpec(splitY,
                MeasureSpec.EXACTLY));
        /* the middle view is operated by touch */
        measureChild(middleView, widthMeasureSpec, heightMeasureSpec);

        // The middle child is measured with the parent's specs, and only its measured height is
        // used to place it. getMeasuredHeight was set by super.onMeasure; e.g. 1000 - 382 leaves
        // 618 for the bottom child.
        int i = getMeasuredHeight() - splitY;
        /* the bottom view takes the rest of the height */
        measureChild(bottomView, widthMeasureSpec, MeasureSpec.makeMeasureSpec(i,
                MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Returning true keeps the following move events coming to this listener.
                lastTouchY = (int) event.getY();
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                // Measured from the down point, not from the previous move. The dragged view is
                // laid out again at the new splitY, so its local coordinates shift with the line
                // and the down point remains the grab point.
                int moveDistance = (int) (event.getY() - lastTouchY);
                /** minus touch slop and offset */
                if (Math.abs(moveDistance) > touchSlop) {
                    // Moves within the touch slop are ignored; beyond it, the slop is subtracted
                    // so the line does not jump. With slop 8, a move of 20 adds 12.
                    if (moveDistance > 0) {
                        splitY = splitY + moveDistance - touchSlop;
                    } else {
                        splitY = splitY + moveDistance + touchSlop;
                    }
                    // Below either lower limit, splitY goes to the larger of the two. Above either
                    // upper limit, it goes to the smaller: e.g. height 1000 with bottomLimit 100
                    // gives 900.
                    if (splitY < minTopHeight || splitY < middleView.getHeight()) {
                        splitY = Math.max(minTopHeight, middleView.getHeight());
                    } else if (splitY > getHeight() || splitY > getHeight() - bottomLimit) {
                        splitY = Math.min(getHeight(), getHeight() - bottomLimit);
                    }
                    requestLayout();
                }
                return true;
            }

            default: {
                break;
            }
        }

        // Up, cancel and all other actions are not consumed.
        return false;
    }

    protected void bindViews() {
        /** simple strategy get children */
        topView = getChildAt(0);
        middleView = getChildAt(1);
        bottomView = getChildAt(2);

        // findViewById on a view also matches the view itself.
        View view = middleView.findViewById(R.id.dragger);

        // without a dragger the middle view itself is dragged
        if (view == null) {
            view = middleView;
        }
        view.setOnTouchListener(this);
    }
}
