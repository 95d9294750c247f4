/*
 * A text view that counts down whole seconds as mm:ss. start subscribes an RxJava interval firing
 * once a second on the main thread. Each tick decrements time, notifies the listener and turns the
 * text red at 300 s or less; at zero it disposes the timer and reports onFinish. status is the run
 * flag: 1 lets ticks through, and any other value pauses them while the subscription lives on.
 * Detaching disposes the timer but keeps status, so reattaching or restoring saved state resumes
 * from the remaining time.
 */
package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class CountDownView extends AppCompatTextView {

    private int time = 60;//总时间（单位：秒）
    private CountDownListener listener;
    private io.reactivex.disposables.Disposable disposable;
    /**
     * 1 marks a running countdown; the initial 2 is simply treated as not running.
     */
    private int status = 2;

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
        --time;

        if (listener != null) {
            listener.onTick(time);
        }

        // onTick has already received the decremented value. Clamping keeps the text at 00:00, and
        // stop runs first so the old subscription is gone before the listener reacts.
        if (time <= 0) {
            time = 0;
            stop();
            if (listener != null) {
                listener.onFinish();
            }
        }
        // 300 seconds is five minutes; this class never resets the color afterwards.
        if (time <= 300) {
            setTextColor(0xFFFF0000);
        }
        setText(formatTime(time));
    }

    public void start() {
        // With no time left and a listener present, it only reports onFinish; without a listener
        // it falls through and starts ticking.
        if (time < 1) {
            if (listener != null) {
                listener.onFinish();
                return;
            }
        }
        setSTATUS(1);
        // A subscription is created only when none exists, so repeated start calls do not stack
        // timers.
        if (disposable == null) {
            // 每秒在主线程回调一次
            disposable = Observable.interval(1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (getSTATUS() == 1)
                                tick();
                        }
                    });
        }
    }

    public int getSTATUS() {
        return status;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes a countdown whose timer onDetachedFromWindow disposed, since stop leaves status
        // at 1.
        if (getSTATUS() == 1 && time > 0) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state produced by onSaveInstanceState below.
        CountDownSavedState ss = (CountDownSavedState) state;
        setTime(ss.time);
        if (ss.status == 1) {
            start();
        }
        super.onRestoreInstanceState(ss.getSuperState());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        CountDownSavedState ss = new CountDownSavedState(superState);
        ss.time = time;
        ss.status = getSTATUS();
        return ss;
    }

    public void setSTATUS(int sTATUS) {
        status = sTATUS;
    }

    /**
     * Negative input is clamped to 0, shown as 00:00, and the text updates at once without waiting
     * for a tick.
     */
    public void setTime(int time) {
        if (time < 0) {
            time = 0;
        }
        this.time = time;
        setText(formatTime(time));
    }

    public void setmOnTimeChangeListener(CountDownListener countDownListener) {
        listener = countDownListener;
    }

    public void stop() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    private String formatTime(int time) {
        if (time <= 0) {
            return "00:00";
        }
        int min = time / 60;
        int second = time % 60;
        String minStr = "";
        String secondStr = "";
        if (min < 10) {
            minStr = "0" + String.valueOf(min);
        } else {
            minStr = String.valueOf(min);
        }
        if (second < 10) {
            secondStr = "0" + String.valueOf(second);
        } else {
            secondStr = String.valueOf(second);
        }
        // In the last ten seconds the separator blinks: odd seconds show a colon and even ones a
        // space, so 9 gives "00:09" and 8 gives "00 08". Outside that window, 125 gives "02:05".
        if (min == 0 && second <= 10) {
            int a = second % 2;
            if (a == 1) {
                return minStr + ":" + secondStr;
            } else {
                return minStr + " " + secondStr;
            }
        } else {
            return minStr + ":" + secondStr;
        }
    }

    public interface CountDownListener {
        void onFinish();

        void onTick(int time);
    }

    private static class CountDownSavedState extends View.BaseSavedState {
        private int time;
        private int status;

        CountDownSavedState(Parcelable superState) {
            super(superState);
        }

        CountDownSavedState(Parcel in) {
            // Fields must be read in the same order writeToParcel writes them: time, then status.
            super(in);
            this.time = in.readInt();
            this.status = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.time);
            out.writeInt(this.status);
        }

        public static final Creator<CountDownSavedState> CREATOR =
                new Creator<CountDownSavedState>() {
                    public CountDownSavedState createFromParcel(Parcel source) {
                        return new CountDownSavedState(source);
                    }

                    public CountDownSavedState[] newArray(int size) {
                        return new CountDownSavedState[size];
                    }
                };
    }

}
