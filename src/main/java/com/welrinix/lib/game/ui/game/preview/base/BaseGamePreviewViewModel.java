package com.welrinix.lib.game.ui.game.preview.base;

import androidx.databinding.ObservableField;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.media.audio.AudioManager;
import com.welrinix.lib.media.audio.AudioPlayAdapter;

public class BaseGamePreviewViewModel extends BaseViewModel {
    public ObservableField<String> text = new ObservableField<>("");

    /**
     * Plays through the shared AudioManager. text holds the path only while playback is paused;
     * start or end clears it.
     */
    public void playAudio(String url) {
        AudioManager.getInstance().play(url, new AudioPlayAdapter() {
            @Override
            public void onPlayStart(String path) {
                text.set("");
            }

            @Override
            public void onPlayEnd(String path) {
                text.set("");
            }

            @Override
            public void onPlayPause(String path) {
                text.set(path);
            }
        });
    }
}
