// Stand-in for com.yalantis.ucrop.view.UCropView (uCrop, served in no version here): the crop view of
// the media library's crop layout, a plain container here; the code calls none of its members.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UCropView extends FrameLayout {
    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
