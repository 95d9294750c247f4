/*
 * A RecyclerView that measures itself to the full height of its content, so that a scrolling
 * parent, not the list, handles any overflow.
 */
package com.welrinix.vanthinkstudent.modulers.subject.st;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 重写measure方法，高度按内容完全展开
 */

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
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec's size bits can hold, so
        // AT_MOST with it lets the layout manager take as much height as its items need, whatever
        // height the parent offered.
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
