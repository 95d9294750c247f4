package com.welrinix.vanthinkstudent.event;

/**
 * Posted when a sentence audio starts (true) or stops (false) playing.
 */
public class PlayStateEvent {
    public final boolean playing;

    public PlayStateEvent(boolean playing) {
        this.playing = playing;
    }
}
