package com.welrinix.vanthinkstudent.library.manager;

import com.welrinix.lib.media.audio.AudioManager2;

/**
 * Plays one audio at a time for the word and sentence lists, through the app's audio player.
 */
public class AudioPlayerManager {
    private static final AudioPlayerManager INSTANCE = new AudioPlayerManager();

    public static AudioPlayerManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stops whatever plays now; the previous listener hears onStop.
     */
    public void play(String url, AudioManager2.PlaybackListener listener) {
        AudioManager2.getInstance().play(url, listener);
    }

    public void stop() {
        AudioManager2.getInstance().stop();
    }

    public String getCurrentUrl() {
        return AudioManager2.getInstance().getCurrentUrl();
    }

    public String getCurrentAudio() {
        return getCurrentUrl();
    }
}
