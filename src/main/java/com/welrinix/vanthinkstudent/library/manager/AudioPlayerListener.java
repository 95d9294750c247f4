package com.welrinix.vanthinkstudent.library.manager;

import com.welrinix.lib.media.audio.AudioManager2;

/**
 * Hears one playback of AudioPlayerManager: start, pause, stop and completion, each with the
 * played url. Every method does nothing unless overridden.
 */
public interface AudioPlayerListener extends AudioManager2.PlaybackListener {

    default void onStart(String url) {
    }

    @Override
    default void onPlayStart(String audioUri) {
        onStart(audioUri);
    }
}
