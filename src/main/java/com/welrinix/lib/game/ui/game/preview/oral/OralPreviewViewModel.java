/*
 * Preview view model whose oral audio method hands the path straight to base playback.
 */
package com.welrinix.lib.game.ui.game.preview.oral;

import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

public class OralPreviewViewModel extends BaseGamePreviewViewModel {

    public void playOralAudio(String path) {
        playAudio(path);
    }
}
