/*
 * A RecyclerView that ignores the height limit from its parent when measuring, so it grows tall
 * enough to show all its items.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.st;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class StRecyclerView extends RecyclerView {


    public StRecyclerView(Context context) {
        super(context);
    }

    public StRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 2 (536870911) is the largest size that fits in a MeasureSpec, whose
        // top two bits hold the mode. With AT_MOST, the view takes the full height its content
        // needs.
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }

}
