/*
 * Carries whether audio is playing. PlViewModel posts it on RxBus with true at start and false on
 * stop or error.
 */
package com.welrinix.lib.game.ui.game.play.pl;

public class PlaybackEvent {
    public boolean playing;

    public PlaybackEvent(boolean playing) {
        this.playing = playing;
    }
}
