/*
 * Every method reads the sentence model afresh from the exercise bean, so the star and the audio
 * check follow that bean rather than a cached copy.
 */
package com.welrinix.lib.game.ui.game.play.card.study.sentence;

import android.text.TextUtils;

import com.welrinix.lib.game.bean.game.FCSentenceModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;

/**
 * Study sentence card: nothing to commit; it plays the sentence's audio when it has one.
 */
public class FlashcardStudySentenceViewModel extends BaseGameViewModel {

    public FCSentenceModel getSentenceModel() {
        return getExerciseBean().getFcSentence();
    }

    @Override
    public boolean canAutoPlay() {
        return hasAudio();
    }

    public boolean hasAudio() {
        // A null or empty audio string turns auto-play off, because canAutoPlay returns this
        // check.
        return !TextUtils.isEmpty(getSentenceModel().audio);
    }

    public void playAudio() {
        playAudio(getSentenceModel().audio);
    }

    public void onStar(boolean star) {
        getSentenceModel().setStar(star);
    }
}
