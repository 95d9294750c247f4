// Stand-in for com.eschao.android.widget.pageflip.Page (android-PageFlip, served in no version here). A plain stand-in: it keeps the page size
// and which of its two textures (this page, the next page) are set, but uploads nothing to OpenGL.
package com.eschao.android.widget.pageflip;

import android.graphics.Bitmap;

public class Page {
    private final float width;
    private final float height;
    private boolean firstTextureSet;
    private boolean secondTextureSet;

    Page(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float width() {
        return width;
    }

    public float height() {
        return height;
    }

    public void setFirstTexture(Bitmap bitmap) {
        firstTextureSet = bitmap != null;
    }

    public void setSecondTexture(Bitmap bitmap) {
        secondTextureSet = bitmap != null;
    }

    public boolean isFirstTextureSet() {
        return firstTextureSet;
    }

    public boolean isSecondTextureSet() {
        return secondTextureSet;
    }

    /** After a forward flip the next page becomes this page. */
    public void setFirstTextureWithSecond() {
        firstTextureSet = secondTextureSet;
        secondTextureSet = false;
    }

    /** Before a backward flip this page becomes the next one. */
    public void setSecondTextureWithFirst() {
        secondTextureSet = firstTextureSet;
        firstTextureSet = false;
    }
}
