/*
 * Supplies empty implementations of every AudioManager.PlaybackListener callback, so subclasses
 * override only the events they need; as a LifecycleObserver it can also be registered with a
 * lifecycle.
 */
package com.welrinix.lib.media.audio;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleObserver;

public abstract class AudioPlayAdapter implements AudioManager.PlaybackListener, LifecycleObserver {

    @Override
    public void onPlayStart(String audioUri) {

    }

    @Override
    public void onPlayProgress(String audioUri, int progress, int bufferedPosition) {

    }

    /**
     * Marked CallSuper, so any override must call this base method even though the body is
     * currently empty.
     */
    @Override
    @CallSuper
    public void onPlayStateChanged(int state) {

    }

    @Override
    public void onPlayEnd(String audioUri) {

    }

    @Override
    public void onPlayPause(String audioUri) {

    }

    @Override
    public void onError(Exception error) {

    }

}
