/*
 * A text view that adds nothing to AppCompatTextView: both constructors pass their arguments
 * straight through, so XML attributes and styles work as they do for the base class.
 */
package com.welrinix.lib.media.pick.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The confirm button of the pick preview layout.
 */
public class MediaPickConfirmTextView extends AppCompatTextView {

    public MediaPickConfirmTextView(Context context) {
        super(context);
    }

    public MediaPickConfirmTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
