/*
 * Emits a one-second tick on the Android main thread, adding or subtracting one per tick and
 * passing the new value to a listener. One shared instance holds the current value and the live
 * subscription, so starting either mode first disposes any running one; a countdown disposes
 * itself once the value reaches zero or below.
 */
package com.welrinix.lib.game.data;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * A singleton timer that ticks once per second, counting either up or down.
 * Counting down stops once the value reaches zero.
 */
public class CountdownTimer {

    private int remaining;
    /**
     * Non-null only while a tick subscription runs; stop() clears it, so a later start finds no
     * running timer.
     */
    private Disposable disposable;

    private CountdownTimer() {
    }

    private static class InstanceHolder {
        /**
         * The JVM initialises InstanceHolder on the first getInstance call, so the single instance
         * is created lazily and only once.
         */
        static CountdownTimer INSTANCE = new CountdownTimer();
    }

    public static CountdownTimer getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void startCountUp(final OnTickListener listener, int start) {
        if (disposable != null) {
            stop();
        }

        remaining = start;
        // interval waits one second before its first emission, so the first tick reports start +
        // 1; e.g. start 5 gives 6, 7, 8 and so on.
        disposable = Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        remaining += 1;
                        listener.onTick(remaining);
                    }
                }, new Consumer<Throwable>() {
                    // An explicit error consumer keeps RxJava from passing errors to its global
                    // handler; errors are dropped here.
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    public void startCountdown(final OnTickListener listener, int start) {
        if (disposable != null) {
            stop();
        }

        remaining = start;
        disposable = Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        remaining -= 1;
                        listener.onTick(remaining);
                        // Example: start 3 reports 2, 1, 0 and then disposes; start 0 reports -1
                        // once before stopping.
                        if (remaining <= 0) {
                            stop();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    public void stop() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public interface OnTickListener {
        void onTick(int seconds);
    }
}
