/*
 * Shows a countdown as mm:ss that goes down by one second per tick. start creates a one-second Rx
 * interval on the main thread and sets status to 1. Each tick runs only while status is 1, so
 * changing the status pauses counting without disposing the timer. tick decrements seconds,
 * informs the listener and ends the countdown at zero. It also turns the text red at 300 seconds
 * or less and redraws it. Seconds and status survive state saving. Detaching stops the ticker, and
 * reattaching restarts it with the status it had before.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * desscription: 自定义倒计时
 */

public class CountDownView extends AppCompatTextView {

    /**
     * This field is non-null while a ticker exists. start reuses it instead of creating a second
     * ticker.
     */
    private io.reactivex.disposables.Disposable countdownDisposable;

    /**
     * Text colours in use before the text first turned red.
     */
    private android.content.res.ColorStateList normalTextColors;

    /**
     * Set when the ticker was running as the view left its window.
     */
    private boolean resumeOnAttach;

    /**
     * 状态值
     */
    private int status = 2;

    /**
     * 总秒
     */
    private int seconds = 60;

    private OnTimeChangeListener timeChangeListener;

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void tick() {
        // The listener receives the value after the decrement. Starting from 60, the first onTick
        // reports 59.
        seconds--;
        if (timeChangeListener != null) {
            timeChangeListener.onTick(seconds);
        }

        // The count is clamped at 0 and the ticker is disposed before onCountdownFinished runs, so
        // the listener sees a stopped view.
        if (seconds <= 0) {
            seconds = 0;
            stop();
            if (timeChangeListener != null) {
                timeChangeListener.onCountdownFinished();
            }
        }

        // The text turns red from 300 seconds (05:00) down and goes back to its earlier colour above that.
        if (seconds <= 300){
            // The colours are captured only the first time the text turns red, so later ticks do
            // not overwrite them with red.
            if (normalTextColors == null) {
                normalTextColors = getTextColors();
            }
            setTextColor(Color.RED);
        } else if (normalTextColors != null) {
            setTextColor(normalTextColors);
        }

        setText(formatTime(seconds));
    }

    /**
     * 倒计时分秒，最后10秒内冒号闪烁
     */
    private String formatTime(int second) {
        if (second <= 0) {
            return "00:00";
        }

        int m = second / 60;
        int s = second % 60;

        String minuteStr;
        String secondStr;

        if (m >= 10) {
            minuteStr = String.valueOf(m);
        } else {
            minuteStr = "0" + String.valueOf(m);
        }

        if (s >= 10) {
            secondStr = String.valueOf(s);
        } else {
            secondStr = "0" + String.valueOf(s);
        }

        // In the last ten seconds of the final minute, odd seconds show a colon and even seconds
        // show a space, so the colon blinks once per tick. For example, 9 shows "00:09", 8 shows
        // "00 08" and 10 shows "00 10".
        if (m == 0 && s <= 10) {
            if (s % 2 == 1) {
                return minuteStr + ":" + secondStr;
            } else {
                return minuteStr + " " + secondStr;
            }
        }

        return minuteStr + ":" + secondStr;
    }

    public void start() {
        // Only when a listener is set does a count below 1 end here. Without a listener, execution
        // continues and the ticker starts.
        if (seconds < 1) {
            if (timeChangeListener != null) {
                timeChangeListener.onCountdownFinished();
                return;
            }
        }

        // Setting status before the disposable check lets start also resume a paused countdown
        // whose ticker is still alive.
        setSTATUS(1);
        if (countdownDisposable == null) {
            countdownDisposable = io.reactivex.Observable.interval(1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (getSTATUS() == 1) {
                                tick();
                            }
                        }
                    });
        }
    }

    public int getSTATUS() {
        return status;
    }


    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Seconds are restored first so that start, when it is called, counts down from the saved
        // value. The superclass state is restored afterwards from the wrapped parcel.
        SavedState ss = (SavedState) state;
        setTime(ss.seconds);
        if (ss.status == 1) {
            start();
        }
        super.onRestoreInstanceState(ss.getSuperState());

    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.seconds = seconds;
        // The status is saved alongside seconds so that a restore restarts only a countdown that
        // was running.
        ss.status = getSTATUS();
        return ss;

    }

    public void setSTATUS(int STATUS) {
        this.status = STATUS;
    }

    public void setTime(int second) {
        // Negative input is stored as 0. This neither starts nor stops the ticker. A value above
        // 300 brings back the colours captured earlier, while a lower value turns red only on the
        // next tick.
        if (second < 0) {
            second = 0;
        }
        this.seconds = second;
        if (second > 300 && normalTextColors != null) {
            setTextColor(normalTextColors);
        }
        setText(formatTime(second));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            // start forces status to 1, so the earlier status is put back afterwards. A countdown
            // paused at detach therefore gets its ticker back but stays paused.
            int savedStatus = getSTATUS();
            start();
            setSTATUS(savedStatus);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Whether the ticker was running is read before stop clears the disposable. Reversing
        // these two steps would always record false.
        resumeOnAttach = countdownDisposable != null;
        stop();
        super.onDetachedFromWindow();
    }

    public void setmOnTimeChangeListener(OnTimeChangeListener mOnTimeChangeListener) {
        this.timeChangeListener = mOnTimeChangeListener;
    }

    /**
     * Only the timer is disposed. The status is left as it was.
     */
    public void stop() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    public interface OnTimeChangeListener {
        void onTick(int time);

        void onCountdownFinished();
    }

    private static class SavedState extends BaseSavedState {
        private int seconds;
        private int status;


        SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Values are written in the order seconds then status. The Parcel constructor reads
            // them back in that same order.
            dest.writeInt(seconds);
            dest.writeInt(status);
        }

        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        SavedState(Parcel in) {
            super(in);
            seconds = in.readInt();
            status = in.readInt();
        }
    }

}
