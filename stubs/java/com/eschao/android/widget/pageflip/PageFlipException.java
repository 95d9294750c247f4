// Stand-in for com.eschao.android.widget.pageflip.PageFlipException (android-PageFlip, served in no version here).
package com.eschao.android.widget.pageflip;

public class PageFlipException extends Exception {
    public PageFlipException(String message) {
        super(message);
    }
}
