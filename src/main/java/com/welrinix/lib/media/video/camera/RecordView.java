package com.welrinix.lib.media.video.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The record button of the camera record layout.
 */
public class RecordView extends View {

    public RecordView(Context context) {
        super(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
