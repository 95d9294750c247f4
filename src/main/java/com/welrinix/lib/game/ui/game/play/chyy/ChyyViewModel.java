package com.welrinix.lib.game.ui.game.play.chyy;

import com.welrinix.lib.game.bean.game.ChyyModel;
import com.welrinix.lib.game.bean.game.GameConstant;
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
        if (model.getState() == GameConstant.GAME_STATE_SUBMITTED) {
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

    /**
     * The submit button: the first tap commits the pick, the next one moves on.
     */
    @Override
    public void close() {
        if (getChyyModel().getState() == GameConstant.GAME_STATE_SUBMITTED) {
            super.close();
        } else {
            commitState();
        }
    }

    @Override
    public void commitState() {
        // The submit button stays to move on; the options show the right answer and the voice
        // button shows from the commit on, and the audio plays.
        getChyyModel().setState(GameConstant.GAME_STATE_SUBMITTED);
        playAudio(getChyyModel().audio);
    }
}
