/*
 * Base for page-curl renderers that holds the drawing state shared with subclasses and registers
 * itself as the PageFlip listener. A press sets the dragging state, and a release sets the
 * animating state while the library animates. Subclasses supply resize, drawFrame and startFlip.
 */
package com.welrinix.lib.game.utils.yy.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;

import com.eschao.android.widget.pageflip.OnPageFlipListener;
import com.eschao.android.widget.pageflip.PageFlip;

public abstract class PageRenderer implements OnPageFlipListener {

    /** 0：拖动中，1：翻页动画中，2：静止 */
    int state;
    PageFlip pageCurl;
    int pageNo;
    Bitmap frontBitmap;
    Bitmap backBitmap;
    Canvas canvas;
    Handler handler;
    protected boolean needsRedraw = false;

    public PageRenderer(Context context, PageFlip pageCurl,
                        Handler handler, int pageNo) {

        this.pageCurl = pageCurl;
        this.pageNo = pageNo;
        // Starts at rest, which matches the state-2 branches that draw a still page.
        this.state = 2;
        this.canvas = new Canvas();
        this.pageCurl.setListener(this);
        this.handler = handler;
    }

    abstract void resize(int width, int height);

    public boolean onPress(float mouseX, float mouseY) {
        this.state = 0;
        return true;
    }

    abstract boolean startFlip(int direction);

    /**
     * needsRedraw makes the next drawFrame in the still state redraw this page.
     */
    public void setPageNo(int index) {
        this.pageNo = index;
        this.needsRedraw = true;
    }

    public int getPageNo() {
        return this.pageNo;
    }

    /**
     * Detaches from PageFlip and drops the bitmap and canvas; PageFlipView calls it just before
     * building a replacement renderer.
     */
    public void release() {
        if (this.frontBitmap != null) {
            this.frontBitmap.recycle();
            this.frontBitmap = null;
        }

        this.pageCurl.setListener(null);
        this.canvas = null;
        this.backBitmap = null;
    }

    /**
     * Called by the view on finger release; returns true only once PageFlip is animating, which
     * makes the view request a frame.
     */
    public boolean onMove(float mouseX, float mouseY) {
        if (this.pageCurl.animating()) {
            this.state = 1;
            return true;
        }
        return false;
    }

    abstract void drawFrame();
}
