package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The recording clock of the oral exercise screens.
 */
public class TimeView extends com.welrinix.lib.core.widget.TimeView {

    public TimeView(Context context) {
        super(context);
    }

    public TimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTimeAndMode(long time, int mode) {
        setTimeWithMode(time, mode);
    }
}
