package com.welrinix.lib.media.pick.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The select mark of the pick preview layout.
 */
public class MediaPickView extends View {

    public MediaPickView(Context context) {
        super(context);
    }

    public MediaPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
