package com.welrinix.lib.game.data;

import java.util.concurrent.TimeUnit;

import e.a.g_2;
import e.a.n.b.a;
import e.a.o.b_2;
import e.a.q.c_2;

/**
 * A singleton timer that ticks once per second, counting either up or down.
 * Counting down stops once the value reaches zero.
 */
public class CountdownTimer {

    /**
     * Shared by both directions, because there is a single instance.
     */
    private int remaining;
    private b_2 disposable;

    private CountdownTimer() {
    }

    private static class InstanceHolder {
        static CountdownTimer INSTANCE = new CountdownTimer();
    }

    public static CountdownTimer getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void startCountUp(final OnTickListener listener, int start) {
        // Only one sequence runs at a time. Starting either direction stops any running count-up
        // or countdown.
        if (disposable != null) {
            stop();
        }

        remaining = start;
        disposable = g_2.b(1L, TimeUnit.SECONDS)
                .a(a.a())
                .a(new c_2<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // The first tick comes one second after starting and reports start + 1.
                        remaining += 1;
                        listener.onTick(remaining);
                    }
                }, new c_2<Throwable>() {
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
        disposable = g_2.b(1L, TimeUnit.SECONDS)
                .a(a.a())
                .a(new c_2<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Starting at 3 reports 2, 1, 0 and then stops. Starting at 0 reports -1
                        // and then stops, because the check is <= 0.
                        remaining -= 1;
                        listener.onTick(remaining);
                        if (remaining <= 0) {
                            stop();
                        }
                    }
                }, new c_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    public void stop() {
        if (disposable != null) {
            disposable.dispose();
            // Clearing the field makes repeated stop() calls do nothing.
            disposable = null;
        }
    }

    public interface OnTickListener {
        void onTick(int seconds);
    }
}
