/*
 * A horizontal range selector drawn over the thumbnail strip: two edge thumbs bound a span, the
 * area outside it is shaded, and an optional third thumb marks playback progress inside it. On
 * touch down it picks the pressed thumb. Once the drag passes the touch slop it moves that thumb,
 * keeping the span at least minWidth wide, and on release it reports the positions through
 * RangeChangeListener. getLeftX and getRightX give the span's inner edges and setProgress places
 * the marker between them; setRightX adds the thumb width that getRightX removes.
 */
package com.welrinix.lib.media.video.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.welrinix.lib.media.MediaId;
import com.welrinix.lib.media.MediaStyleables;

public class RangeSlider extends ViewGroup {

    /**
     * onRangeChanged fires when an edge thumb is released, onProgressDragged on each marker move
     * with its x minus the thumb width, and onThumbPressed on touch down with one of the THUMB_
     * constants.
     */
    public static interface RangeChangeListener {

        void onRangeChanged(RangeSlider slider, int leftX, int rightX);

        void onProgressDragged(int progress);

        void onThumbPressed(int which);
    }

    public static final int THUMB_LEFT = 0;
    public static final int THUMB_RIGHT = 1;
    public static final int THUMB_PROGRESS = 2;

    /**
     * lastX gives per-event deltas, downX decides when the slop is passed, and dragging stays true
     * until up or cancel.
     */
    private int lastX;
    private int downX;
    private final int touchSlop;
    private boolean dragging;

    private final Paint maskPaint;
    private final Paint linePaint;
    private float lineHeight;

    private final ThumbView leftThumb;
    private final ThumbView rightThumb;
    private final ThumbView progressThumb;

    private int rangeHeight;
    private int thumbWidth;
    private int progressThumbWidth;
    /**
     * Smallest allowed gap in pixels between the left thumb's position and the right thumb's inner
     * edge; set by the host.
     */
    private int minWidth;

    private RangeChangeListener rangeListener;


    public RangeSlider(Context context) {
        this(context, null);
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads sizes, colours and drawables from the styleable attributes with defaults, builds the
     * three thumbs with black or white fallbacks and adds them as children. The progress thumb
     * stays hidden until setProgress shows it, and setWillNotDraw(false) lets onDraw run for this
     * ViewGroup.
     */
    public RangeSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, MediaStyleables.RangeSlider, 0, 0);

        thumbWidth = a.getDimensionPixelOffset(MediaStyleables.RangeSlider_thumbWidth, 6);
        lineHeight = a.getDimensionPixelOffset(MediaStyleables.RangeSlider_lineHeight, 1);
        maskPaint = new Paint();

        maskPaint.setColor(a.getColor(MediaStyleables.RangeSlider_maskColor, 0xA0000000));
        rangeHeight = a.getDimensionPixelOffset(MediaStyleables.RangeSlider_rangeHeight, 0);

        linePaint = new Paint();
        linePaint.setColor(a.getColor(MediaStyleables.RangeSlider_lineColor, Color.BLACK));

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        Drawable leftThumbDrawable = a.getDrawable(MediaStyleables.RangeSlider_leftThumbDrawable);
        Drawable rightThumbDrawable = a.getDrawable(MediaStyleables.RangeSlider_rightThumbDrawable);
        Drawable progressThumbDrawable = a.getDrawable(MediaStyleables.RangeSlider_progressThumbDrawable);

        progressThumbWidth = a.getDimensionPixelOffset(MediaStyleables.RangeSlider_progressThumbWidth, 18);

        leftThumb = new ThumbView(context, thumbWidth, rangeHeight,
                leftThumbDrawable == null ? new ColorDrawable(Color.BLACK) : leftThumbDrawable);

        rightThumb = new ThumbView(context, thumbWidth, rangeHeight,
                rightThumbDrawable == null ? new ColorDrawable(Color.BLACK) : rightThumbDrawable);

        // A height of 0 makes the marker take the slider's full height in ThumbView.onMeasure.
        progressThumb = new ThumbView(context, progressThumbWidth, 0,
                progressThumbDrawable == null ? new ColorDrawable(Color.WHITE) : progressThumbDrawable);

        leftThumb.setId(MediaId.media_left_thumb);
        rightThumb.setId(MediaId.media_right_thumb);
        progressThumb.setId(MediaId.media_progress_thumb);

        a.recycle();

        addView(leftThumb);
        addView(rightThumb);

        progressThumb.setVisibility(GONE);
        addView(progressThumb);

        setWillNotDraw(false);
    }

    /**
     * Reports raw thumb x values, not the inner edge that getRightX returns.
     */
    private void notifyRangeChanged() {
        if (rangeListener != null) {
            rangeListener.onRangeChanged(this, (int) leftThumb.getX(), (int) rightThumb.getX());
        }
    }

    private void setThumbX(ThumbView thumb, int x) {
        thumb.setX(x);
    }

    public void setLeftX(int x) {
        setThumbX(leftThumb, x);
        invalidate();
    }

    /**
     * Inverse of getRightX: an inner edge of 300 with thumbWidth 6 puts the thumb at 306.
     */
    public void setRightX(int x) {
        setThumbX(rightThumb, x + thumbWidth);
        invalidate();
    }

    public void setLeftThumbDrawable(Drawable drawable) {
        leftThumb.setDrawable(drawable);
    }

    public void setRightThumbDrawable(Drawable drawable) {
        rightThumb.setDrawable(drawable);
    }

    /**
     * Notifies before clearing the pressed flag.
     */
    private void releaseLeftThumb() {
        notifyRangeChanged();
        leftThumb.setPressed(false);
    }

    private void releaseProgressThumb() {
        progressThumb.setPressed(false);
    }

    private void releaseRightThumb() {
        notifyRangeChanged();
        rightThumb.setPressed(false);
    }

    /**
     * Every thumb is laid out at x 0 and positioned by setX translation; the edge thumbs sit
     * centred vertically in a band rangeHeight tall, and the marker spans the full height.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int leftThumbWidth = leftThumb.getMeasuredWidth();
        int topSpace = (getHeight() - rangeHeight) / 2;
        int bottomSpace = (getHeight() + rangeHeight) / 2;

        leftThumb.layout(0, topSpace, leftThumbWidth, bottomSpace);

        rightThumb.layout(0, topSpace, leftThumbWidth, bottomSpace);

        progressThumb.layout(0, 0, progressThumbWidth, getHeight());
    }

    /**
     * Width is forced to exactly the offered size; the thumbs get the same specs, but ThumbView
     * substitutes its own width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        leftThumb.measure(widthMeasureSpec, heightMeasureSpec);
        rightThumb.measure(widthMeasureSpec, heightMeasureSpec);
        progressThumb.measure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Any size change moves the thumbs back to the outer edges, selecting the full width.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        setThumbX(leftThumb, 0);
        setThumbX(rightThumb, getWidth() - thumbWidth);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                int x = (int) event.getX();
                int y = (int) event.getY();

                downX = x;
                lastX = x;
                dragging = false;

                // The marker is checked first, then the left thumb, then the right; a down that
                // hits none returns false, so the slider gets no further events from that gesture.
                if (!progressThumb.isPressed() && progressThumb.hitTest(x, y) && progressThumb.getVisibility() == VISIBLE) {
                    progressThumb.setPressed(true);
                    notifyThumbPressed(THUMB_PROGRESS);
                } else if (!leftThumb.isPressed() && leftThumb.hitTest(x, y)) {
                    leftThumb.setPressed(true);
                    notifyThumbPressed(THUMB_LEFT);
                } else if (!rightThumb.isPressed() && rightThumb.hitTest(x, y)) {
                    rightThumb.setPressed(true);
                    notifyThumbPressed(THUMB_RIGHT);
                } else {
                    return false;
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                boolean changed = false;

                x = (int) event.getX();
                // No thumb moves until the finger has moved past the touch slop.
                if (!dragging && Math.abs(x - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    int deltaX = x - lastX;

                    if (leftThumb.isPressed()) {
                        // Keeps the left thumb minWidth short of the right thumb's inner edge:
                        // right thumb at 200, thumbWidth 6 and minWidth 54 cap the left thumb at
                        // 140.
                        if ((leftThumb.getX() + deltaX + minWidth) > rightThumb.getX() - thumbWidth) {
                            deltaX = (int) (rightThumb.getX() - thumbWidth - minWidth - leftThumb.getX());
                        }

                        // Keeps the parent from intercepting the rest of the drag.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        moveLeftThumb(deltaX);
                        changed = true;
                    } else if (rightThumb.isPressed()) {
                        // Mirror clamp: with the left thumb at 0, thumbWidth 6 and minWidth 54,
                        // the right thumb cannot go below 60.
                        if (rightThumb.getX() + deltaX < (thumbWidth + minWidth + leftThumb.getX())) {
                            deltaX = (int) (thumbWidth + minWidth + leftThumb.getX() - rightThumb.getX());
                        }

                        getParent().requestDisallowInterceptTouchEvent(true);
                        moveRightThumb(deltaX);
                        changed = true;
                    } else if (progressThumb.isPressed()) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        // The marker stays between the left thumb's inner edge and the right
                        // thumb's position.
                        if ((progressThumb.getX() + deltaX) < thumbWidth + leftThumb.getX()) {
                            progressThumb.setX(leftThumb.getX() + thumbWidth);
                        } else if (progressThumb.getX() + deltaX > rightThumb.getX()) {
                            progressThumb.setX(rightThumb.getX());
                        } else {
                            progressThumb.setX(progressThumb.getX() + deltaX);
                        }
                        changed = true;
                        if (rangeListener != null) {
                            rangeListener.onProgressDragged((int) progressThumb.getX() - thumbWidth);
                        }
                    }

                }
                lastX = x;

                if (changed) {
                    invalidate();
                }
                // Moves inside the slop return false.
                return changed;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                dragging = false;
                lastX = 0;
                downX = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                // Only one thumb is released; an edge thumb reports the range, the marker does
                // not.
                if (leftThumb.isPressed()) {
                    releaseLeftThumb();
                    invalidate();
                } else if (rightThumb.isPressed()) {
                    releaseRightThumb();
                    invalidate();
                } else if (progressThumb.isPressed()) {
                    releaseProgressThumb();
                    invalidate();
                } else {
                    return false;
                }
                return true;
        }

        return false;
    }

    private void notifyThumbPressed(int which) {
        if (rangeListener != null) {
            rangeListener.onThumbPressed(which);
        }
    }

    /**
     * Only the outer edge is clamped here; onTouchEvent applies the inner limit before calling.
     */
    private void moveLeftThumb(int deltaX) {
        float newX = leftThumb.getX() + deltaX;

        if (newX < 0) {
            newX = 0;
        }

        leftThumb.setX(newX);
    }

    private void moveRightThumb(int deltaX) {
        float newX = rightThumb.getX() + deltaX;

        if (newX > getWidth() - thumbWidth) {
            newX = getWidth() - thumbWidth;
        }

        rightThumb.setX(newX);
    }

    /**
     * Draws lines lineHeight thick along the top and bottom of the thumb band, from the left thumb
     * to the right thumb's outer edge, and shades the strip outside the span; centerY is the
     * band's top offset.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        float leftX = leftThumb.getX();
        float rightX = rightThumb.getX();

        int centerY = (height - rangeHeight) / 2;

        canvas.drawRect(leftX, centerY - lineHeight, rightX + thumbWidth, centerY, linePaint);
        canvas.drawRect(leftX, height - centerY, rightX + thumbWidth, height - centerY + lineHeight, linePaint);

        if (leftX > 0) {
            canvas.drawRect(0, 0, leftX, height, maskPaint);
        }

        if (rightX < (width - thumbWidth)) {
            canvas.drawRect(rightX + thumbWidth, 0, width, height, maskPaint);
        }
    }

    /**
     * Only stores the width and passes it to the thumbs; no new layout is requested here.
     */
    public void setThumbWidth(int width) {
        this.thumbWidth = width;
        leftThumb.setWidth(thumbWidth);
        rightThumb.setWidth(thumbWidth);
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public void setRangeChangeListener(RangeChangeListener listener) {
        this.rangeListener = listener;
    }

    public int getLeftX() {
        return (int) leftThumb.getX();
    }

    /**
     * Inner edge of the right thumb, in the same coordinates as getLeftX.
     */
    public int getRightX() {
        return (int) rightThumb.getX() - thumbWidth;
    }

    /**
     * 设置总进度条进度。
     *
     * @param percentage 范围在 0 到 1 间，为 -1 时隐藏进度条
     */
    public void setProgress(float percentage) {
        if (percentage == -1) {
            progressThumb.setVisibility(GONE);
        } else {
            // Example: left 0, thumbWidth 6, getRightX 300 and percentage 0.5 place the marker at
            // 6 + 150 = 156.
            progressThumb.setX(getLeftX() + thumbWidth + percentage * (getRightX() - getLeftX()));
            progressThumb.setVisibility(VISIBLE);
        }
    }

    /**
     * Takes effect at the next draw.
     */
    public void setLineSize(float size) {
        lineHeight = size;
    }

    public void setMaskColor(int color) {
        maskPaint.setColor(color);
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
    }
}
