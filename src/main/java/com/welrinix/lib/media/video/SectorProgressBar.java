package com.welrinix.lib.media.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The recording progress view of the camera record layout.
 */
public class SectorProgressBar extends View {

    public SectorProgressBar(Context context) {
        super(context);
    }

    public SectorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
