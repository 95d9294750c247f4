package com.welrinix.lib.game.ui.game.play.chyy;

import com.welrinix.lib.game.bean.game.ChyyModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;

/**
 * Picks one option for the sentence's blank. The hint reveals the explanation once; after the
 * commit the audio plays and can be replayed with the voice button.
 */
public class ChyyViewModel extends BaseGameViewModel {

    private ChyyModel getChyyModel() {
        return getExerciseBean().getChyy();
    }

    /**
     * Ignored once committed, so the marked answer stays.
     */
    public void select(String word) {
        ChyyModel model = getChyyModel();
        if (model.getState() == 3) {
            return;
        }
        model.setMine(word);
        model.changeStateCanCommit();
    }

    public void onHintClick() {
        getChyyModel().setShowHint(true);
    }

    public void onVoiceClick() {
        playAudio(getChyyModel().audio);
    }

    @Override
    public void commitState() {
        // Committing also plays the audio, as the voice button only shows from then on.
        super.commitState();
        playAudio(getChyyModel().audio);
    }
}
