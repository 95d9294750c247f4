// Stand-in for com.eschao.android.widget.pageflip.OnPageFlipListener (android-PageFlip, served in no version here): asked whether a flip may start.
package com.eschao.android.widget.pageflip;

public interface OnPageFlipListener {
    boolean canFlipForward();

    boolean canFlipBackward();
}
