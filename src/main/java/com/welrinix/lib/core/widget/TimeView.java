/*
 * Text view that shows a mm:ss countdown or count-up in seconds. start subscribes to an RxJava
 * one-second interval delivered on the main thread. Each tick counts down or up by mode, notifies
 * the listener and updates the text; a countdown stops itself at zero and turns the text red once
 * the remaining time reaches the alert threshold. stop disposes the subscription, and time, mode
 * and running status survive instance-state saving, with the timer restarted if it was running.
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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 倒计时
 */
public class TimeView extends AppCompatTextView {

    private interface Status {
        int START = 1;
        int NONE = 2;
    }

    private interface Mode {
        int COUNTDOWN = 1;
        int TIMING = 2;
    }

    /**
     * Ticks only act while this is START.
     */
    private int status = Status.NONE;
    //剩余时间（秒）不超过此值时进入预警
    private long alertTime = 5 * 60;
    /**
     * Seconds; a negative input is stored as 0.
     */
    private long time = 0;
    private int mode = Mode.COUNTDOWN;
    private Disposable disposable;

    public interface OnTimeChangeListener {
        void onTimeChanged(long time);
    }

    private TimeView.OnTimeChangeListener timeChangeListener;

    public TimeView(Context context) {
        super(context);
    }

    public TimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        TimeSavedState ss = new TimeSavedState(superState);
        ss.time = this.time;
        ss.status = getStatus();
        ss.mode = this.mode;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        TimeSavedState ss = (TimeSavedState) state;
        // Time and mode are restored first so the restarted timer continues from the saved value.
        setTimeWithMode(ss.time, ss.mode);
        if (ss.status == Status.START) {
            start();
        }
        super.onRestoreInstanceState(ss.getSuperState());
    }

    public void setAlertTime(long alertTime) {
        this.alertTime = alertTime;
    }

    public void setTime(long time) {
        setTimeWithMode(time, Mode.COUNTDOWN);
    }

    public void setonTimeChangeListener(OnTimeChangeListener listener) {
        timeChangeListener = listener;
    }

    public void setTimeWithMode(long time, int mode) {
        // e.g. -5 becomes 0 and shows 00:00.
        this.time = time < 0 ? 0 : time;
        this.mode = mode;
        setText(formatTime(time));
    }

    public void start() {
        if (time < 0) return;
        setStatus(Status.START);
        // An existing subscription is kept, so calling start twice does not double the tick rate.
        if (disposable == null) {
            disposable =
                    io.reactivex.Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (getStatus() == Status.START) {
                                onTick();
                            }
                        }
                    });
        }
    }

    public void stop() {
        if (disposable != null) {
            disposable.dispose();
            // Cleared so that a later start subscribes again.
            disposable = null;
        }
        setStatus(Status.NONE);
    }

    private void onTick() {
        if (mode == Mode.COUNTDOWN) {
            countDown();
        } else if (mode == Mode.TIMING) {
            tick();
        }
    }

    private String formatTime(long time) {
        if (time <= 0) {
            return "00:00";
        }
        // Minutes are not capped at 59: 125 gives 02:05 and 6000 gives 100:00.
        long minute = time / 60;
        long second = time % 60;
        String ret = minute >= 10 ? String.valueOf(minute) : "0" + String.valueOf(minute);
        ret += ":";
        ret += second >= 10 ? String.valueOf(second) : "0" + String.valueOf(second);
        return ret;
    }

    private void tick() {
        time++;
        if (timeChangeListener != null) {
            timeChangeListener.onTimeChanged(time);
        }
        setText(formatTime(time));
    }

    private void countDown() {
        time--;
        if (timeChangeListener != null) {
            timeChangeListener.onTimeChanged(time);
        }
        // Clamps at 0 and stops, so ticking ends once the countdown reaches zero.
        if (time <= 0) {
            time = 0;
            stop();
        }
        // Checked after clamping, so the zero state is red too; with the default 300, the text
        // turns red from 05:00 down.
        if (time <= alertTime) {
            setTextColor(Color.RED);
        }
        setText(formatTime(time));
    }

    private int getStatus() {
        return status;
    }

    private void setStatus(int status) {
        this.status = status;
    }

    private static class TimeSavedState extends BaseSavedState {

        private long time;
        private int status;
        private int mode = Mode.COUNTDOWN;

        TimeSavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // The write order time, status, mode must match the read order in the Parcel
            // constructor.
            out.writeLong(time);
            out.writeInt(status);
            out.writeInt(mode);
        }

        TimeSavedState(Parcel in) {
            super(in);
            time = in.readLong();
            status = in.readInt();
            mode = in.readInt();
        }

        public static final Parcelable.Creator<TimeSavedState> CREATOR =
                new Parcelable.Creator<TimeSavedState>() {
                    public TimeSavedState createFromParcel(Parcel in) {
                        return new TimeSavedState(in);
                    }

                    public TimeSavedState[] newArray(int size) {
                        return new TimeSavedState[size];
                    }
                };
    }
}
