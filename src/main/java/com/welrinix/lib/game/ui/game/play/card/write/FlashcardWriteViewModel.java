package com.welrinix.lib.game.ui.game.play.card.write;

import android.text.TextUtils;

import com.welrinix.lib.game.bean.game.FCWordModel;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;

import java.util.List;

/**
 * Write card: the Chinese is shown and the word is typed letter by letter. Non-letters of the
 * word are filled in automatically; a full input commits and plays the word.
 */
public class FlashcardWriteViewModel extends BaseGameViewModel {

    private FCWordModel getWordModel() {
        return getExerciseBean().getFcWord();
    }

    @Override
    public boolean canAutoPlay() {
        return true;
    }

    private boolean isCommitted() {
        return getWordModel().getState() == GameConstant.GAME_STATE_SUBMITTED;
    }

    private static boolean isNonLetter(String token) {
        return !token.matches("[a-zA-Z]");
    }

    public void append(char letter) {
        FCWordModel model = getWordModel();
        List<String> right = model.getRightList();
        List<String> mine = model.getMine();
        if (isCommitted() || mine.size() >= right.size()) {
            return;
        }
        String letterStr = String.valueOf(letter);
        if (isNonLetter(letterStr)) {
            return;
        }
        if (isNonLetter(right.get(mine.size()))) {
            model.appendMine(right.get(mine.size()));
        }
        String expected = right.get(mine.size());
        // A match in another case keeps the word's own letter.
        model.appendMine(TextUtils.equals(letterStr.toLowerCase(), expected.toLowerCase()) ? expected : letterStr);
        if (mine.size() < right.size() && isNonLetter(right.get(mine.size()))) {
            model.appendMine(right.get(mine.size()));
        }
        if (mine.size() >= right.size()) {
            commitState();
        }
    }

    public void deleteLast() {
        FCWordModel model = getWordModel();
        List<String> mine = model.getMine();
        if (isCommitted() || mine.isEmpty()) {
            return;
        }
        // Remove a trailing non-letter first, then the last letter.
        if (mine.size() > 1 && isNonLetter(mine.get(mine.size() - 1))) {
            model.deleteMine();
        }
        model.deleteMine();
    }

    @Override
    public void commitState() {
        getWordModel().setState(GameConstant.GAME_STATE_SUBMITTED);
        playAudio();
    }

    public void playAudio() {
        playAudio(getWordModel().audio);
    }

    public void onStar(boolean star) {
        getWordModel().setStar(star);
    }
}
