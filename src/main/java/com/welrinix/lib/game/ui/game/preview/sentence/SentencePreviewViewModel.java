/*
 * Preview view model whose sentence audio method passes the path unchanged to base playback.
 */
package com.welrinix.lib.game.ui.game.preview.sentence;

import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

public class SentencePreviewViewModel extends BaseGamePreviewViewModel {

    public void playSentenceAudio(String path) {
        playAudio(path);
    }
}
