/*
 * Its only addition is submitAnswer, which plays the given URL through the base playAudio.
 */
package com.welrinix.lib.game.ui.game.detail.oral;

import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

public class OralDetailViewModel extends BaseGamePreviewViewModel {


    public void submitAnswer(String url) {
        playAudio(url);
    }
}
