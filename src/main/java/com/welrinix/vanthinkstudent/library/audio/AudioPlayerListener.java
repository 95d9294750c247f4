package com.welrinix.vanthinkstudent.library.audio;

import com.welrinix.lib.media.audio.AudioManager;

/**
 * Hears one playback of AudioPlayer. Every method does nothing unless overridden; the names
 * callers use for the same event (onPlayStart and onStart, onComplete, onPlayComplete and
 * onFinish, onPlayError and onError) are all called.
 */
public abstract class AudioPlayerListener implements AudioManager.PlaybackListener {

    private boolean durationReady;

    public void onStart(String url) {
    }

    @Override
    public void onPlayStart(String url) {
        durationReady = false;
        onStart(url);
    }

    @Override
    public void onPlayEnd(String url) {
        onPlayComplete(url);
        onFinish(url);
    }

    @Override
    public void onComplete(String url) {
    }

    public void onPlayComplete(String url) {
    }

    public void onFinish(String url) {
    }

    @Override
    public void onPlayError(String url) {
        onError(url);
    }

    public void onError(String url) {
    }

    @Override
    public void onPlayStop(String url) {
    }

    @Override
    public void onStop(String url) {
    }

    @Override
    public void onPause(String url) {
    }

    @Override
    public void onProgress(String url, int current, int total) {
        if (!durationReady && total > 0) {
            durationReady = true;
            onDurationReady(current, total);
        }
        onProgress(current, total);
    }

    /**
     * Position and duration in milliseconds, while playing.
     */
    public void onProgress(int position, int duration) {
    }

    /**
     * Called once per playback, as soon as the duration is known.
     */
    public void onDurationReady(int position, int duration) {
    }
}
