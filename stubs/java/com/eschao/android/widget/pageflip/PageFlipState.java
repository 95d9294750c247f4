// Stand-in for com.eschao.android.widget.pageflip.PageFlipState (android-PageFlip, served in no version here).
package com.eschao.android.widget.pageflip;

public enum PageFlipState {
    BEGIN_FLIP,
    FORWARD_FLIP,
    BACKWARD_FLIP,
    END_FLIP,
    END_WITH_FORWARD,
    END_WITH_BACKWARD,
    END_WITH_RESTORE
}
