/*
 * Draws an ExoPlayer TimeBar as a ViewGroup whose first child, from an inflated controller layout,
 * is the draggable thumb, with optional error and loading views taken from the same layout.
 * Position, duration and a locally reported buffered percentage arrive through setters that store
 * the value and request layout; onMeasure turns them into thumb and bar rectangles, onLayout
 * places the thumb and onDraw paints the full, buffered and played bars. Dragging moves the thumb
 * centre scrubX, rewrites position and notifies the registered OnScrubListeners. While a scrub is
 * active, positions pushed by the player are ignored so the thumb stays under the finger.
 */
package com.welrinix.lib.media.audio;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ui.TimeBar;
import com.welrinix.lib.media.LayoutIds;
import com.welrinix.lib.media.MediaColors;
import com.welrinix.lib.media.MediaId;
import com.welrinix.lib.media.MediaStyleables;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A time bar that shows a current position, duration, and buffered position.
 */
public class AudioTimeBarWithControlView extends ViewGroup implements TimeBar {

    private View loadingView;
    private View errorView;
    /**
     * Copy-on-write, so listeners can be added or removed while a scrub callback loop is
     * iterating.
     */
    private final CopyOnWriteArraySet<TimeBar.OnScrubListener> listeners;

    /**
     * X of the last ACTION_DOWN, compared with touchSlop to decide when a drag is taken from the
     * children.
     */
    private int downX;
    private int touchSlop;
    /**
     * Thumb centre in pixels, clamped so the whole thumb stays within the bar.
     */
    private int scrubX;
    private boolean scrubbing;

    private long duration;
    private long position;
    private long bufferedPosition;
    /**
     * Recomputed in every onMeasure from position and duration; onLayout and onDraw only read
     * them.
     */
    private Rect scrubberBounds = new Rect();
    private Rect barBounds = new Rect();
    private Rect touchBounds = new Rect();
    private Paint durationPaint;
    private Paint bufferedPaint;
    private Paint positionPaint;

    private float seekBarHeight;
    /**
     * Latches true at 100 percent; from then on the buffered bar fills the whole width and the
     * loading view stays hidden.
     */
    private boolean bufferedComplete = false;
    private boolean touchEnabled;
    private OnClickListener retryListener;

    public AudioTimeBarWithControlView(Context context) {
        this(context, null);
    }

    public AudioTimeBarWithControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioTimeBarWithControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // ViewGroups skip onDraw by default; this turns it on so the bars get painted.
        setWillNotDraw(false);

        // Defaults are a 10 dp bar, grey track, white buffered bar, accent-coloured played bar and
        // the default audio controller layout.
        int defaultBarHeight = dpToPx(10);
        int defaultDurationBarColor = Color.GRAY;
        int defaultBufferedColor = Color.WHITE;
        int defaultPlayedColor = ContextCompat.getColor(context, MediaColors.colorAccent);
        int playerControllerId = LayoutIds.media_default_audio_controller;

        TypedArray a = context.obtainStyledAttributes(attrs,
                MediaStyleables.AudioTimeBarWithControlView);
        seekBarHeight = a.getDimension(MediaStyleables.AudioTimeBarWithControlView_seek_bar_height, defaultBarHeight);
        int durationBarColor = a.getColor(MediaStyleables.AudioTimeBarWithControlView_duration_bar_color, defaultDurationBarColor);
        int bufferedColor = a.getColor(MediaStyleables.AudioTimeBarWithControlView_buffered_bar_color, defaultBufferedColor);
        int playedColor = a.getColor(MediaStyleables.AudioTimeBarWithControlView_position_bar_color, defaultPlayedColor);
        int layoutId = a.getResourceId(MediaStyleables.AudioTimeBarWithControlView_audio_controller_layout_id, playerControllerId);
        touchEnabled = a.getBoolean(MediaStyleables.AudioTimeBarWithControlView_touch_enabled, true);
        a.recycle();

        // Inflated into this view, so the layout's first child becomes the thumb that is measured
        // and laid out below.
        LayoutInflater.from(context).inflate(layoutId, this);

        errorView = findViewById(MediaId.exo_error);
        loadingView = findViewById(MediaId.exo_loading);

        durationPaint = new Paint();
        durationPaint.setColor(durationBarColor);

        bufferedPaint = new Paint();
        bufferedPaint.setColor(bufferedColor);

        positionPaint = new Paint();
        positionPaint.setColor(playedColor);

        listeners = new CopyOnWriteArraySet<>();

        ViewConfiguration configuration = ViewConfiguration.get(context);
        // System touch slop in pixels, the movement needed before a gesture counts as a drag.
        touchSlop = configuration.getScaledTouchSlop();
    }

    private void startScrub() {
        scrubbing = true;
        // Pressed state gives drawable feedback; listeners then receive the starting scrub
        // position.
        setPressed(true);
        for (TimeBar.OnScrubListener listener : listeners) {
            listener.onScrubStart(this, getScrubberPosition());
        }
    }

    private void stopScrub(boolean canceled) {
        scrubbing = false;
        setPressed(false);

        // Relayout moves the thumb to the final scrubbed position.
        requestLayout();
        for (TimeBar.OnScrubListener listener : listeners) {
            listener.onScrubStop(this, getScrubberPosition(), false);
        }
    }

    private View getErrorView() {
        return errorView;
    }

    private View getLoadingView() {
        return loadingView;
    }

    @Override
    public void setPosition(long p) {

        // Negative and unchanged values are dropped, avoiding needless relayouts.
        if (p == position || p < 0) {
            return;
        }

        // While the user drags, the finger owns the position.
        if (scrubbing) {
            return;
        }

        position = p;
        requestLayout();
    }

    /**
     * The buffered bar ignores the player's buffered position and follows setLocalBufferedPosition
     * instead.
     */
    @Override
    public void setBufferedPosition(long position) {

    }

    @Override
    public void setDuration(long duration) {

        if (duration == this.duration) {
            return;
        }

        this.duration = duration;
        requestLayout();
    }

    /**
     * The media time one pixel of the bar stands for, so the position is redrawn once per pixel.
     */
    @Override
    public long getPreferredUpdateDelay() {
        // Example: a 60000 ms duration on a 600 px bar gives 100 ms; an unknown duration or zero
        // width returns TIME_UNSET.
        return duration <= 0 || getWidth() == 0 ? com.google.android.exoplayer2.C.TIME_UNSET : duration / getWidth();
    }

    private long getScrubberPosition() {
        // Before the bar is measured the position is reported as zero.
        if (barBounds.width() <= 0) {
            return 0;
        }

        // The thumb's left edge over the travel width gives the fraction. Example: bar 600, thumb
        // 40, scrubX 320 gives (320 - 20) / 560 of a 60000 ms duration, 32142 ms.
        float start = scrubX - (scrubberBounds.width() / 2.0f);
        return (long) ((start / (float) (barBounds.width() - scrubberBounds.width())) * duration);
    }

    @Override
    public void addListener(TimeBar.OnScrubListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(TimeBar.OnScrubListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setAdGroupTimesMs(@Nullable long[] adGroupTimesMs, @Nullable boolean[] playedAdGroups, int adGroupCount) {

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // The first child is taken as the thumb, so the inflated layout needs at least one child.
        View child = getChildAt(0);

        int halfChildHeight = (int) (child.getMeasuredHeight() / 2.f);
        int height;
        // An exact height is used as given; otherwise the thumb height plus vertical padding.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }

        int width;
        // An unspecified width falls back to 600 px.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            width = 600;
        }

        int cy = (int) (height / 2.f);

        // The thumb's left edge is the played fraction of the travel, zero while duration is
        // unknown. Example: width 600, thumb 40, position 30000 of 60000 gives 280.
        int left = duration == 0 ? 0 : (int) (((position * 1.f) / duration) * (width - child.getMeasuredWidth()));
        scrubberBounds.left = Math.min(left, width - child.getMeasuredWidth());
        scrubberBounds.top = cy - halfChildHeight;
        scrubberBounds.right = scrubberBounds.left + child.getMeasuredWidth();
        scrubberBounds.bottom = halfChildHeight + cy;

        barBounds.left = 0;
        // The bar is seekBarHeight tall, centred on the same line as the thumb.
        barBounds.top = (int) (cy - (seekBarHeight / 2.f));
        barBounds.right = width;
        barBounds.bottom = (int) (cy + (seekBarHeight / 2.f));

        // Touches are accepted 2 dp above and below the bar.
        touchBounds.set(barBounds);
        touchBounds.top -= dpToPx(2);
        touchBounds.bottom += dpToPx(2);

        setMeasuredDimension(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getChildAt(0);

        child.layout(scrubberBounds.left, scrubberBounds.top, scrubberBounds.right,
                scrubberBounds.bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (barBounds == null) {
            return;
        }

        // The track spans the full bar even before duration is known, with 6 px corner radii.
        canvas.drawRoundRect(barBounds.left, barBounds.top, barBounds.right,
                barBounds.bottom, 6, 6, durationPaint);

        if (duration == 0) {
            return;
        }

        // The buffered width is bufferedPosition over duration times the bar width, or the full
        // bar once buffering has completed.
        canvas.drawRoundRect(barBounds.left, barBounds.top,
                bufferedComplete ? barBounds.right :
                        barBounds.left + (int) ((bufferedPosition * 1.f / duration) * barBounds.width())
                , barBounds.bottom, 6, 6, bufferedPaint);

        // The played bar ends at the thumb centre, so it follows a dragged thumb as well as
        // playback.
        canvas.drawRoundRect(barBounds.left, barBounds.top, scrubberBounds.left + scrubberBounds.width() / 2.0f,
                barBounds.bottom, 6, 6, positionPaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = x;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Once a drag passes touch slop, or a scrub is already running, the gesture is
                // taken from the children and goes to onTouchEvent.
                if (scrubbing || Math.abs(x - downX) > touchSlop) {
                    return true;
                }
                break;
            }
            default: {
                break;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // With touch turned off by attribute or setTouchEnabled, events fall back to default
        // handling and no scrub starts.
        if (!isEnabled() || !touchEnabled) {
            return super.onTouchEvent(event);
        }

        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (touchBounds.contains(x, y)) {
                    // Example: with bar right 600 and a 40 px thumb, a touch at x 5 clamps to 20
                    // and one at x 598 to 580.
                    scrubX = Math.max(scrubberBounds.width() / 2,
                            Math.min(x, barBounds.right - scrubberBounds.width() / 2));
                    startScrub();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Moves are clamped the same way and start a scrub if none is running, which
                // covers drags intercepted from a child without a prior down inside touchBounds.
                if (x > barBounds.right - scrubberBounds.width() / 2) {
                    x = barBounds.right - scrubberBounds.width() / 2;
                }
                scrubX = x < scrubberBounds.width() / 2 ? (scrubberBounds.width() / 2) : x;

                if (!scrubbing) {
                    startScrub();
                }
                for (TimeBar.OnScrubListener listener : listeners) {
                    listener.onScrubMove(this, getScrubberPosition());
                }

                // Position is written directly here, since setPosition ignores values while
                // scrubbing.
                position = getScrubberPosition();
                requestLayout();
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (scrubbing) {
                    stopScrub(true);
                }
                break;
            }
            default: {
                break;
            }
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    public void showError() {
        if (getErrorView() != null) {
            final View errorView = getErrorView();
            errorView.setVisibility(VISIBLE);
            if (retryListener != null) {
                // The retry listener is attached only if it was set before the error is shown.
                errorView.setOnClickListener(retryListener);
            }
        }
    }

    public void setLocalBufferedPosition(int percent) {
        if (getLoadingView() != null) {
            if (bufferedComplete) {
                getLoadingView().setVisibility(GONE);
            } else {
                // The loading view stays visible until a report of exactly 100 percent.
                bufferedComplete = percent == 100;
                getLoadingView().setVisibility(bufferedComplete ? GONE : VISIBLE);
            }
        }

        // Example: 50 percent of a 60000 ms duration gives 30000 ms; while duration is still zero
        // the position stays zero, though a completed buffer still fills the bar.
        long pos = (long) ((percent / 100.0f) * duration);

        if (pos == bufferedPosition) {
            return;
        }

        bufferedPosition = pos;
        requestLayout();
    }

    public void setKeyTimeIncrement(long time) {
    }

    public void setKeyCountIncrement(int count) {
    }

    private int dpToPx(float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 28.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setRetryListener(OnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    public void setTouchEnabled(boolean enable) {
        this.touchEnabled = enable;
    }
}
