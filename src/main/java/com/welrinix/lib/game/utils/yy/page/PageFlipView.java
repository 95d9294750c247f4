/*
 * A GLSurfaceView that is its own renderer and drives a page-curl reader. Touch events feed
 * PageFlip and the current PageRenderer, and onDrawFrame draws on the GL thread. A Handler
 * receives each frame's state message and asks for another frame only when the renderer's
 * startFlip returns true. A ReentrantLock around touch, handler and drawFrame calls keeps them
 * from running on the renderer at once. The list given to setPageList backs the page provider, and
 * each drawn frame publishes a changed page number to a LiveData.
 */
package com.welrinix.lib.game.utils.yy.page;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.lifecycle.MutableLiveData;

import com.eschao.android.widget.pageflip.PageFlip;
import com.eschao.android.widget.pageflip.PageFlipException;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class PageFlipView extends GLSurfaceView implements GLSurfaceView.Renderer {

    int animateDuration;
    PageRenderer renderer;
    PageFlip pageCurl;
    ReentrantLock renderLock;
    Handler handler;
    private List<PageItem> pages;
    private MutableLiveData<Integer> numLiveData = new MutableLiveData<>();
    /**
     * An index past the end, or a null list, yields EmptyPageItem.create() instead of an index
     * error; a null list counts as zero pages.
     */
    private PageFlipRenderer.PageProvider pageProvider = new PageFlipRenderer.PageProvider() {
        @Override
        public PageItem getPage(int pageNo) {
            if (pages != null && pages.size() > pageNo) {
                return pages.get(pageNo);
            } else {
                return EmptyPageItem.create();
            }
        }

        @Override
        public int getPageCount() {
            return pages == null ? 0 : pages.size();
        }
    };

    public PageFlipView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // The handler must exist first because the renderer built below keeps a reference to it.
        initHandler();
        animateDuration = 1000;
        pageCurl = new PageFlip(context);
        pageCurl.setSemiPerimeterRatio(0.8f);
        pageCurl.setShadowWidthOfFoldEdges(5f, 60f, 0.3f);
        pageCurl.setShadowWidthOfFoldBase(5f, 80f, 0.4f);
        pageCurl.setPixelsOfMesh(10);
        pageCurl.enableAutoPage(false);
        // GLSurfaceView needs the client version set before setRenderer and the render mode after
        // it. With on-demand mode, frames come only from requestRender calls.
        setEGLContextClientVersion(2);
        renderLock = new ReentrantLock();
        renderer = new PageFlipRenderer(context, pageCurl, handler, 0, pageProvider);
        setRenderer(this);
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    public PageFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void goToPage(int pageNo) {
        renderer.setPageNo(pageNo);
        requestRender();
    }

    /**
     * A move that PageFlip says can already animate is treated as a release, which starts the
     * automatic flip. Otherwise an accepted finger move puts the renderer into the dragging state
     * through its onPress and requests a frame.
     */
    public void onMove(float x, float y) {
        if (!pageCurl.isAnimating()) {
            if (pageCurl.canAnimate(x, y)) {
                onRelease(x, y);
            } else if (pageCurl.onFingerMove(x, y)) {
                try {
                    renderLock.lock();
                    if (renderer != null && renderer.onPress(x, y)) {
                        requestRender();
                    }
                } finally {
                    renderLock.unlock();
                }
            }
        }
    }

    public void onPress(float x, float y) {
        // Ignored during an animation, and until the surface has given PageFlip a first page.
        if (!pageCurl.isAnimating() && pageCurl.getFirstPage() != null) {
            pageCurl.onFingerDown(x, y);
        }
    }

    public void onRelease(float x, float y) {
        if (!pageCurl.isAnimating()) {
            pageCurl.onFingerUp(x, y, animateDuration);
            try {
                renderLock.lock();
                // A release goes to the renderer's onMove, which switches to state 1 (animating)
                // only when pageCurl.animating() returns true.
                if (renderer != null && renderer.onMove(x, y)) {
                    requestRender();
                }
            } finally {
                renderLock.unlock();
            }
        }
    }

    /**
     * 动画时长
     */
    public int getAnimateDuration() {
        return animateDuration;
    }

    /**
     * 当前页码
     */
    public MutableLiveData<Integer> getNumLiveData() {
        return numLiveData;
    }

    public int getPageNo() {
        return renderer.pageNo;
    }

    public int getPixelsOfMesh() {
        return pageCurl.getPixelsOfMesh();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        try {
            renderLock.lock();
            if (renderer != null) {
                renderer.drawFrame();
            }
        } finally {
            renderLock.unlock();
        }
        // Runs on the GL thread, hence postValue. The value is posted only when it differs,
        // including on the first frame, since the LiveData starts empty.
        if (!Integer.valueOf(getPageNo()).equals(numLiveData.getValue())) {
            numLiveData.postValue(getPageNo());
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // A size change keeps the current page index but replaces the renderer with a new one
        // sized to the surface, releasing the old renderer's bitmap and listener first.
        try {
            pageCurl.onSurfaceChanged(width, height);
            int currentIndex = this.renderer.getPageNo();
            this.renderer.release();
            this.renderer = new PageFlipRenderer(getContext(), pageCurl, handler, currentIndex, pageProvider);
            this.renderer.resize(width, height);
        } catch (PageFlipException exception) {
            Log.e("PageFlipView", "Failed to run PageFlipFlipRender:onSurfaceChanged");
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        try {
            pageCurl.onSurfaceCreated();
        } catch (PageFlipException exception) {
            Log.e("PageFlipView", "Failed to run PageFlipFlipRender:onSurfaceCreated");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A press on the right half while on the last page is refused, so no forward drag
            // starts there. For example, with width 1080, x 700, 3 pages and page 2, this returns
            // false.
            if (ev.getX() > getMeasuredWidth() / 2f && getPageNo() >= pages.size() - 1) {
                return false;
            } else {
                // Keeps the parent from intercepting the rest of the gesture, so a scrolling
                // container does not take over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                onPress(ev.getX(), ev.getY());
                return true;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            onMove(ev.getX(), ev.getY());
            return true;
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            onRelease(ev.getX(), ev.getY());
            return true;
        }
        return false;
    }

    public void setAnimateDuration(int animateDuration) {
        this.animateDuration = animateDuration;
    }

    public void setPageList(List<PageItem> pages) {
        this.pages = pages;
        // Resets to page 0 and marks a redraw, so the next still frame shows the new list's first
        // page.
        goToPage(0);
    }

    private void initHandler() {
        // Created with the constructing thread's looper, so handleMessage and its startFlip call
        // run there rather than on the GL thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    try {
                        renderLock.lock();
                        if (renderer != null && renderer.startFlip(msg.arg1)) {
                            requestRender();
                        }
                    } finally {
                        renderLock.unlock();
                    }
                }
            }
        };
    }

}
