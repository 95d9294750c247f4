/*
 * Counts whole seconds upward from a given start on the main thread and reports each new total to
 * a listener. It keeps its own value and subscription, so it can run beside CountdownTimer, and
 * restarting it replaces the previous run.
 */
package com.welrinix.lib.game.data;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * A singleton timer that counts elapsed seconds and emits each tick via callback.
 */
public class ElapsedTimer {

    private int elapsedSeconds;
    private Disposable disposable;

    private ElapsedTimer() {
    }

    private static class InstanceHolder {
        static ElapsedTimer INSTANCE = new ElapsedTimer();
    }

    public static ElapsedTimer getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void start(CountdownTimer.OnTickListener listener) {
        // The first tick comes one second after the call and reports 1.
        startFrom(listener, 0);
    }

    public void startFrom(final CountdownTimer.OnTickListener listener, int start) {
        if (disposable != null) {
            stop();
        }

        // Resuming with a saved total continues the count: start 42 reports 43 after the next
        // second.
        elapsedSeconds = start;
        disposable = Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        elapsedSeconds += 1;
                        listener.onTick(elapsedSeconds);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    public void stop() {
        if (disposable != null) {
            // Does nothing when no run is active; afterwards the last total stays in
            // elapsedSeconds until the next start.
            disposable.dispose();
            disposable = null;
        }
    }
}
