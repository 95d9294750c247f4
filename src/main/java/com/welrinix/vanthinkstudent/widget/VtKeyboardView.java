package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The letter keyboard of the spelling exercise screens.
 */
public class VtKeyboardView extends com.welrinix.lib.game.widget.VtKeyboardView {

    public VtKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VtKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VtKeyboardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
