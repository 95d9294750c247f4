/*
 * A BroadcastViewPaper that takes its height from its first child instead of from the height spec.
 */
package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.core.widget.BroadcastViewPaper;

public class AutoBroadcastViewPaper extends BroadcastViewPaper {

    public AutoBroadcastViewPaper(@NonNull Context context) {
        super(context);
    }

    public AutoBroadcastViewPaper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount()>0){
            int height = getChildAt(0).getMeasuredHeight();
            // Width keeps the spec size, and the child's height comes from the super measure pass
            // just above, so that call must stay first.
            setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec),height);
        }
    }
}
