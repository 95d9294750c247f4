/*
 * Wraps the shared RxBus singleton with typed post and observe pairs for three game events:
 * playback progress, reset and commit-enabled changes. Posters and subscribers never reference
 * each other. Each observe call filters the bus by event class, so a subscriber receives only
 * events of its own type. A private static flag also records whether audio has finished.
 */
package com.welrinix.lib.game.data;

import com.welrinix.lib.core.bus.RxBus;

import io.reactivex.Observable;

/**
 * Action for game.
 */

public class GameEvents {
    public static class ProgressEvent {
        public long position;

        public ProgressEvent(long position) {
            this.position = position;
        }
    }

    public static void postProgress(long position) {
        RxBus.getInstance().post(new ProgressEvent(position));
    }

    public static Observable<ProgressEvent> observeProgress() {
        return RxBus.getInstance().toObservable(ProgressEvent.class);
    }

    public static Observable<ResetEvent> observeReset() {
        return RxBus.getInstance().toObservable(ResetEvent.class);
    }

    public static void postReset() {
        RxBus.getInstance().post(new ResetEvent());
    }
    /**
     * Carries no data, because subscribers only need to know that a reset happened.
     */
    public static class ResetEvent {

    }

    public static class CommitEnabledEvent {
        public boolean enabled;

        public CommitEnabledEvent(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Each call wraps the flag in a new event object before posting.
     */
    public static void postCommitEnabled(boolean enabled) {
        RxBus.getInstance().post(new CommitEnabledEvent(enabled));
    }

    public static Observable<CommitEnabledEvent> observeCommitEnabled() {
        return RxBus.getInstance().toObservable(CommitEnabledEvent.class);
    }

    /**
     * Whether the exercise audio has played to its end (or failed), set by the player screens.
     */
    private static boolean audioFinished;

    public static void setAudioFinished(boolean finished) {
        audioFinished = finished;
    }

}
