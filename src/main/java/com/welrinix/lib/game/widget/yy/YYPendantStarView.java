package com.welrinix.lib.game.widget.yy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of pendant stars of the YY oral and word-reading layouts; the bindings only look it up.
 */
public class YYPendantStarView extends LinearLayout {

    public YYPendantStarView(Context context) {
        super(context);
    }

    public YYPendantStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YYPendantStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
