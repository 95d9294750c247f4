// Stand-in for com.eschao.android.widget.pageflip.PageFlip (android-PageFlip, served in no version here). The OpenGL page-curl renderer is not
// rebuilt: this plain stand-in draws nothing, but it follows the finger the way the renderer's
// callers expect. A drag to the left asks the listener to flip forward, to the right to flip
// backward; on release the flip ends after one animation frame, with END_WITH_FORWARD or
// END_WITH_BACKWARD when the finger moved a quarter of the page, else with END_WITH_RESTORE.
package com.eschao.android.widget.pageflip;

import android.content.Context;

public class PageFlip {
    private OnPageFlipListener listener;
    private Page page;
    private PageFlipState flipState = PageFlipState.END_FLIP;
    private PageFlipState endState;
    private int pixelsOfMesh = 10;
    private float startX;
    private boolean isAnimating;
    private int framesLeft;

    public PageFlip(Context context) {
    }

    public PageFlip setListener(OnPageFlipListener listener) {
        this.listener = listener;
        return this;
    }

    public PageFlip setSemiPerimeterRatio(float ratio) {
        return this;
    }

    public PageFlip setShadowWidthOfFoldEdges(float min, float max, float ratio) {
        return this;
    }

    public PageFlip setShadowWidthOfFoldBase(float min, float max, float ratio) {
        return this;
    }

    public PageFlip setPixelsOfMesh(int pixelsOfMesh) {
        this.pixelsOfMesh = pixelsOfMesh;
        return this;
    }

    public int getPixelsOfMesh() {
        return pixelsOfMesh;
    }

    public PageFlip enableAutoPage(boolean isAuto) {
        return this;
    }

    public void onSurfaceCreated() throws PageFlipException {
    }

    /** One page fills the surface. */
    public void onSurfaceChanged(int width, int height) throws PageFlipException {
        if (width <= 0 || height <= 0) {
            throw new PageFlipException("surface size " + width + "x" + height);
        }
        page = new Page(width, height);
    }

    public Page getFirstPage() {
        return page;
    }

    public PageFlipState getFlipState() {
        return flipState;
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public void onFingerDown(float x, float y) {
        startX = x;
        flipState = PageFlipState.BEGIN_FLIP;
    }

    /** Starts a flip in the direction of the drag if the listener allows it. */
    public boolean onFingerMove(float x, float y) {
        if (flipState == PageFlipState.BEGIN_FLIP && listener != null && x != startX) {
            if (x < startX && listener.canFlipForward()) {
                flipState = PageFlipState.FORWARD_FLIP;
            } else if (x > startX && listener.canFlipBackward()) {
                flipState = PageFlipState.BACKWARD_FLIP;
            }
        }
        return flipState == PageFlipState.FORWARD_FLIP
                || flipState == PageFlipState.BACKWARD_FLIP;
    }

    /** The stand-in never starts a flip by itself. */
    public boolean canAnimate(float x, float y) {
        return false;
    }

    public boolean onFingerUp(float x, float y, int duration) {
        boolean far = page != null && Math.abs(x - startX) >= page.width() / 4;
        if (flipState == PageFlipState.FORWARD_FLIP) {
            endState = far ? PageFlipState.END_WITH_FORWARD : PageFlipState.END_WITH_RESTORE;
        } else if (flipState == PageFlipState.BACKWARD_FLIP) {
            endState = far ? PageFlipState.END_WITH_BACKWARD : PageFlipState.END_WITH_RESTORE;
        } else {
            flipState = PageFlipState.END_FLIP;
            return false;
        }
        isAnimating = true;
        framesLeft = 1;
        return true;
    }

    /** Moves the animation one frame on; false once the flip has ended in its end state. */
    public boolean animating() {
        if (!isAnimating) {
            return false;
        }
        if (framesLeft > 0) {
            framesLeft--;
            return true;
        }
        isAnimating = false;
        flipState = endState;
        return false;
    }

    public void deleteUnusedTextures() {
    }

    public void drawFlipFrame() {
    }

    public void drawPageFrame() {
    }
}
