package com.welrinix.lib.game.ui.game.detail.yy;

import androidx.databinding.ObservableField;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.media.audio.AudioManager;
import com.welrinix.lib.media.audio.AudioPlayAdapter;

/**
 * Base of the YY detail view models: the audio now playing and the selected row, which the rows
 * compare with their own to animate their icons.
 */
public class YYBaseGameDetailViewModel extends BaseViewModel {

    /**
     * The address being played; empty when nothing plays.
     */
    public ObservableField<String> playingAudio = new ObservableField<>("");

    /**
     * The name of the selected row.
     */
    public ObservableField<String> itemName = new ObservableField<>("");

    /**
     * Plays through the shared AudioManager; playingAudio holds the path while it plays.
     */
    public void playAudio(String url) {
        AudioManager.getInstance().play(url, new AudioPlayAdapter() {
            @Override
            public void onPlayStart(String path) {
                playingAudio.set(path);
            }

            @Override
            public void onPlayEnd(String path) {
                playingAudio.set("");
            }

            @Override
            public void onPlayPause(String path) {
                playingAudio.set("");
            }
        });
    }

    public void selectItem(String name) {
        itemName.set(name);
    }
}
