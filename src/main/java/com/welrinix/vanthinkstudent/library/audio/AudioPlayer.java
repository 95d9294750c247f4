package com.welrinix.vanthinkstudent.library.audio;

import com.welrinix.lib.media.audio.AudioManager;

/**
 * Plays one audio at a time for the exercises, through the app's audio player.
 */
public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /**
     * Stops whatever plays now; the previous listener hears onStop.
     */
    public void play(String url, AudioPlayerListener listener) {
        AudioManager.getInstance().play(url, listener);
    }

    /**
     * Plays url from position, in milliseconds.
     */
    public void play(String url, AudioPlayerListener listener, int position) {
        AudioManager.getInstance().play(url, listener, position);
    }

    public void stop() {
        AudioManager.getInstance().stop();
    }

    public boolean isPlaying() {
        return AudioManager.getInstance().isPlaying();
    }

    /**
     * The url playing or last played, null after stop.
     */
    public String getCurrentUrl() {
        return AudioManager.getInstance().getCurrentUrl();
    }

    public String getCurrentPath() {
        return getCurrentUrl();
    }

    public String getCurrentAudio() {
        return getCurrentUrl();
    }

    /**
     * The url only while it plays, else null.
     */
    public String getPlayingUrl() {
        return isPlaying() ? getCurrentUrl() : null;
    }
}
