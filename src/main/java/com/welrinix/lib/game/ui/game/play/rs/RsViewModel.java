/*
 * Drives the reorder-words game on top of the shared game view model, reading all state from the
 * exercise's Rs model. A commit happens only when the model reports that the commit button is
 * shown, the order is right and committing is enabled. A correct commit then schedules the game's
 * finish.
 */
package com.welrinix.lib.game.ui.game.play.rs;

import com.welrinix.lib.game.bean.game.RsModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.media.audio.AudioManager;

public class RsViewModel extends BaseGameViewModel {

    private RsModel getRsModel() {
        return getExerciseBean().getRs();
    }

    @Override
    public void commitState() {
        super.commitState();
        if (getRsModel().isRight()) {
            // Finish is scheduled only for a right answer, after the base class has committed the
            // state.
            scheduleFinish(1 * 3);
        }
    }

    void commitIfReady() {
        if (getRsModel().isShowCommit() && getRsModel().isRight() && getRsModel().isCommitEnabled()) {
            commitState();
        }
    }

    void markCanCommit() {
        getRsModel().changeStateCanCommit();
    }

    public void playAudio() {
        // Passes this view model to the audio player together with the model's audio value.
        AudioManager.getInstance().play(getRsModel().audio, this);
    }

    @Override
    public boolean canAutoPlay() {
        return true;
    }

}
