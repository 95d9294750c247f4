package com.welrinix.lib.game.data;

import java.util.concurrent.TimeUnit;

import e.a.g_2;
import e.a.n.b.a;
import e.a.o.b_2;
import e.a.q.c_2;

/**
 * A singleton timer that counts elapsed seconds and emits each tick via callback.
 */
public class ElapsedTimer {

    private int elapsedSeconds;
    private b_2 disposable;

    private ElapsedTimer() {
    }

    private static class InstanceHolder {
        static ElapsedTimer INSTANCE = new ElapsedTimer();
    }

    public static ElapsedTimer getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The first tick reports 1.
     */
    public void start(CountdownTimer.OnTickListener listener) {
        startFrom(listener, 0);
    }

    public void startFrom(final CountdownTimer.OnTickListener listener, int start) {
        // Restarting stops this timer's previous sequence. It does not touch CountdownTimer, which
        // has its own subscription.
        if (disposable != null) {
            stop();
        }

        elapsedSeconds = start;
        disposable = g_2.b(1L, TimeUnit.SECONDS)
                .a(a.a())
                .a(new c_2<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // With startFrom(listener, 30), the first tick one second later reports
                        // 31.
                        elapsedSeconds += 1;
                        listener.onTick(elapsedSeconds);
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
}
