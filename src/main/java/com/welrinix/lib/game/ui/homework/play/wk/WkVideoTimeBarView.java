/*
 * A horizontal seek bar that implements ExoPlayer's TimeBar, drawing the duration, buffered and
 * played ranges plus red markers for supplied time points. onMeasure lays out the bar and thumb
 * rectangles that onDraw and the touch handling rely on, so drawing and scrubbing assume
 * measurement has run. Dragging moves the thumb and notifies the registered scrub listeners. While
 * scrubbing, setPosition updates from the player are ignored. On release, an optional
 * StopScrubbingInterceptor can turn the stop into a canceled one.
 */
package com.welrinix.lib.game.ui.homework.play.wk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ui.TimeBar;
import com.welrinix.lib.game.GameColorIds;
import com.welrinix.lib.game.GameStyleable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class WkVideoTimeBarView extends View implements TimeBar {
    private StopScrubbingInterceptor stopScrubbingInterceptor;

    /**
     * A point on the timeline, in the same time unit as the duration, drawn as a marker on the
     * bar.
     */
    public static interface TimePoint {
        long getTime();
    }

    private Drawable thumbDrawable;
    private Paint durationPaint;
    private Paint bufferedPaint;
    private Paint positionPaint;
    private Paint timePointPaint;

    private float barHeight;
    private float thumbSize;

    private RectF thumbRect = new RectF();
    private RectF barRect = new RectF();
    private RectF touchArea = new RectF();

    private float scrubX;
    private float touchDownX;

    private boolean bufferedToEnd = false;
    private boolean scrubbing;

    private long bufferedPosition;
    private long duration;
    private long position;

    private List<? extends TimePoint> timePoints = null;

    /**
     * A copy-on-write set, so listeners that add or remove themselves during a callback do not
     * break the loops that notify them, and the same listener is never held twice.
     */
    private final CopyOnWriteArraySet<TimeBar.OnScrubListener> listeners;

    private int touchSlop;

    public WkVideoTimeBarView(Context context) {
        this(context, null);
    }

    public WkVideoTimeBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WkVideoTimeBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setWillNotDraw(false);

        final TypedArray a = context.obtainStyledAttributes(attrs, GameStyleable.WkVideoTimeBarView);

        barHeight = a.getDimension(GameStyleable.WkVideoTimeBarView_seek_bar_height, dpToPx(2));
        thumbSize = a.getDimension(GameStyleable.WkVideoTimeBarView_seek_thumb_size, dpToPx(15));

        // The thumb is kept at least as tall as the bar, because measurement and the bar insets
        // are based on thumbSize.
        thumbSize = Math.max(thumbSize, barHeight);

        thumbDrawable = a.getDrawable(GameStyleable.WkVideoTimeBarView_seek_thumb);
        int playedColor = a.getColor(GameStyleable.WkVideoTimeBarView_duration_bar_color, Color.GRAY);
        int bufferedColor = a.getColor(GameStyleable.WkVideoTimeBarView_buffered_bar_color, Color.WHITE);
        int positionColor = a.getColor(GameStyleable.WkVideoTimeBarView_position_bar_color, ContextCompat.getColor(context, GameColorIds.colorAccent));
        a.recycle();

        durationPaint = createPaint(playedColor);
        bufferedPaint = createPaint(bufferedColor);
        positionPaint = createPaint(positionColor);
        timePointPaint = createPaint(Color.RED);

        listeners = new CopyOnWriteArraySet<>();

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    private int dpToPx(float dp) {
        // Rounds to the nearest pixel. For example, 15dp at density 2.75 gives 41.25 + 0.5, which
        // truncates to 41.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private Paint createPaint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int width = getMeasuredWidth();

        final float cursorLeft;
        if (duration == 0) {
            cursorLeft = 0f;
        } else {
            // The thumb's left edge moves across width minus thumbSize, so its center lines up
            // with the inset bar ends. For example, with width 600, thumbSize 40 and position
            // 30000 of 60000, cursorLeft is 280 and the center p is 300.
            cursorLeft = (width - thumbSize) * timeToFraction(position);
        }

        thumbRect.left = cursorLeft;
        thumbRect.right = cursorLeft + thumbSize;

        if (thumbDrawable != null) {
            thumbDrawable.setBounds((int) cursorLeft, (int) thumbRect.top,
                    (int) (cursorLeft + thumbSize), (int) thumbRect.bottom);
        }

        if (barRect == null) {
            return;
        }

        canvas.drawRect(barRect.left, barRect.top, barRect.right, barRect.bottom, durationPaint);
        // Returning here keeps timeToFraction from dividing by a zero duration, which in float
        // math would give NaN or Infinity coordinates.
        if (duration == 0) {
            return;
        }


        //draw buffer
        final float b = bufferedToEnd ? barRect.right : barRect.left + timeToFraction(bufferedPosition) * barRect.width();
        final float p = thumbRect.left + thumbRect.width() / 2f;
        canvas.drawRect(barRect.left, barRect.top, b, barRect.bottom, bufferedPaint);

        //draw progress
        canvas.drawRect(barRect.left, barRect.top, p, barRect.bottom, positionPaint);

        //draw question timePoints
        if (timePoints != null) {
            for (TimePoint timePoint : timePoints) {
                canvas.drawCircle(barRect.left + timeToFraction(timePoint.getTime()) * barRect.width(), getMeasuredHeight() / 2f, thumbSize / 4f, timePointPaint);
            }
        }

        //draw cursor
        if (thumbDrawable != null) {
            thumbDrawable.draw(canvas);
        } else {
            canvas.drawCircle(p, getMeasuredHeight() / 2f, thumbRect.width() / 2f, positionPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (heightMode != MeasureSpec.EXACTLY) {
            // An AT_MOST height is capped at thumbSize, and an unspecified height becomes exactly
            // thumbSize.
            height = (int) (heightMode == MeasureSpec.AT_MOST
                    ? Math.min(height, thumbSize)
                    : thumbSize);
        }

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        if (widthMode != MeasureSpec.EXACTLY && widthMode != MeasureSpec.AT_MOST) {
            width = 600; // Default width.
        }

        final float middle = height / 2f;

        thumbRect.top = Math.max(middle - thumbSize / 2f, 0);
        thumbRect.bottom = Math.min(middle + thumbSize / 2f, height);

        // The bar is inset by half a thumb on each side, so the thumb center at position 0 or at
        // the full duration sits on the bar's ends.
        barRect.left = thumbSize / 2;
        barRect.top = Math.max(middle - barHeight / 2f, 0);
        barRect.right = width - thumbSize / 2;
        barRect.bottom = Math.min(middle + barHeight / 2f, height);

        // The touch area spans the bar horizontally but the full view height, so a press anywhere
        // above or below the bar still starts scrubbing.
        touchArea.set(barRect);
        touchArea.top = 0f;
        touchArea.bottom = height;

        setMeasuredDimension(width, height);
    }

    /**
     * Callers must ensure duration is non-zero; onDraw checks this before every use.
     */
    private float timeToFraction(long time) {
        return time * 1f / duration;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!this.isEnabled()) {
            return super.onTouchEvent(event);
        }

        float scrubPosition = (int) event.getX();
        float eventY = (int) event.getY();

        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = scrubPosition;
                // A press inside the touch area starts scrubbing at once. A press outside it only
                // records touchDownX, so that scrubbing can still begin once a move passes the
                // touch slop.
                if (touchArea.contains(scrubPosition, eventY)) {
                    scrubX = scrubPosition;
                    startScrubbing();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = Math.abs(scrubPosition - touchDownX);
                // Small moves before scrubbing starts go to the default handling, so a slight
                // finger jitter does not seek.
                if (delta < touchSlop && !scrubbing) {
                    return super.onTouchEvent(event);
                }
                // Clamping to the touch area keeps the fraction in getScrubberPosition between 0
                // and 1.
                scrubX = Math.max(Math.min(scrubPosition, touchArea.right), touchArea.left);
                if (!scrubbing) {
                    startScrubbing();
                }
                // Writing position here is safe from player updates, because setPosition is
                // ignored while scrubbing is true.
                position = getScrubberPosition();
                for (TimeBar.OnScrubListener listener : listeners) {
                    listener.onScrubMove(this, position);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (scrubbing) {
                    stopScrubbing(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (scrubbing) {
                    stopScrubbing(true);
                }
                break;
            default:
                break;
        }

        return true;
    }

    public void setOnInterceptStopScrubbing(StopScrubbingInterceptor interceptor){
        stopScrubbingInterceptor = interceptor;
    }

    public static interface StopScrubbingInterceptor{
        boolean interceptStopScrubbing(long position);
    }

    private long getScrubberPosition() {
        if (barRect.width() <= 0) {
            return 0;
        }
        // Inverse of the onDraw mapping. With width 600, thumb width 40 and scrubX 300, the
        // fraction is (300 - 20) / 560 = 0.5, so half the duration is returned.
        return (long) (((scrubX - thumbRect.width() / 2f) / (getWidth() - thumbRect.width())) * duration);
    }

    private void startScrubbing() {
        scrubbing = true;
        setPressed(true);
        for (TimeBar.OnScrubListener listener : listeners) {
            listener.onScrubStart(this, getScrubberPosition());
        }
    }

    private void stopScrubbing(boolean cancel) {
        scrubbing = false;
        setPressed(false);
        invalidate();
        long scrubberPosition = getScrubberPosition();

        if (!cancel && stopScrubbingInterceptor != null) {
            // A normal release can be turned into a cancel by the interceptor, while a canceled
            // gesture is never turned back into a normal release.
            cancel = stopScrubbingInterceptor.interceptStopScrubbing(scrubberPosition);
        }

        for (TimeBar.OnScrubListener listener : listeners) {
            listener.onScrubStop(this, scrubberPosition, cancel);
        }
    }

    @Override
    public void setDuration(long duration) {
        if (duration == this.duration) {
            return;
        }
        this.duration = duration;
        invalidate();
    }

    @Override
    public void setPosition(long position) {
        // Negative and unchanged values are dropped, and values beyond the duration are clamped to
        // it.
        if (position != this.position && position >= 0) {
            if (scrubbing) {
                return;
            }
            this.position = position;
            if (this.position > duration) {
                this.position = duration;
            }
            invalidate();
        }
    }

    public void setTimePointList(List<? extends TimePoint> timePoints) {
        this.timePoints = timePoints;
        invalidate();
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
    public long getPreferredUpdateDelay() {
        // About one update per dp of bar width; none while the bar has no width or no duration.
        int barWidthDp = (int) (barRect.width() / getResources().getDisplayMetrics().density);
        // For example, a 60000 ms duration on a 200dp bar asks for updates every 300 ms.
        return barWidthDp == 0 || duration <= 0 ? Long.MAX_VALUE : duration / barWidthDp;
    }

    public void setKeyTimeIncrement(long time) {

    }

    public void setKeyCountIncrement(int count) {

    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {
        if (bufferedPosition == this.bufferedPosition) {
            return;
        }

        this.bufferedPosition = bufferedPosition;
        // A non-zero buffered position equal to the duration fills the bar to its right edge,
        // without relying on the float fraction.
        this.bufferedToEnd = bufferedPosition != 0 && bufferedPosition == duration;
        invalidate();
    }

    @Override
    public void setAdGroupTimesMs(@Nullable long[] adGroupTimesMs, @Nullable boolean[] playedAdGroups, int adGroupCount) {

    }
}
