/*
 * Preview view model whose word audio method forwards the path to the base class playback.
 */
package com.welrinix.lib.game.ui.game.preview.word;

import androidx.databinding.ObservableField;

import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

public class WordPreviewViewModel extends BaseGamePreviewViewModel {


    public WordPreviewViewModel() {
        new ObservableField<>("");
    }

    public void playWordAudio(String path) {
        playAudio(path);
    }
}
