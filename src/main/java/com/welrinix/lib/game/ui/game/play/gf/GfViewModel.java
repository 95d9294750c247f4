package com.welrinix.lib.game.ui.game.play.gf;

import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.bean.game.GfModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;

/**
 * Gap filling: typed letters fill the blanks ('_') of the model's pattern; in mode 2 the whole word
 * is typed from empty.
 */
public class GfViewModel extends BaseGameViewModel {

    private GfModel getGfModel() {
        return getExerciseBean().getGf();
    }

    public boolean isCommitted() {
        return getGfModel().getState() == GameConstant.GAME_STATE_SUBMITTED;
    }

    private boolean isInputMode() {
        return getExerciseBean().gameInfo.mode == 2;
    }

    /**
     * Fills the leftmost remaining blank with the letter; non-letters and a full pattern are ignored.
     */
    public void append(char ch) {
        GfModel model = getGfModel();
        if (isCommitted() || !isLetter(ch)) return;
        if (isInputMode()) {
            model.AddMine(ch);
        } else {
            for (int i = 0; i < model.getMineWord().size(); i++) {
                if (model.getMineWord().get(i) == '_') {
                    model.replaceMine(i, ch);
                    break;
                }
            }
        }
        updateCommitState();
    }

    /**
     * Clears the rightmost typed blank; letters fixed by the pattern are never removed.
     */
    public void undo() {
        GfModel model = getGfModel();
        if (isCommitted()) return;
        if (isInputMode()) {
            model.removeMine();
        } else {
            for (int i = model.fixGf.length() - 1; i >= 0; i--) {
                if (model.fixGf.charAt(i) == '_' && model.getMineWord().get(i) != '_') {
                    model.replaceMine(i, '_');
                    break;
                }
            }
        }
        updateCommitState();
    }

    public void playAudio() {
        playAudio(getGfModel().audio);
    }

    @Override
    public void commitState() {
        if (getGfModel().isFinish()) {
            getGfModel().changeStateCommit();
        }
    }

    private void updateCommitState() {
        GfModel model = getGfModel();
        if (model.isFinish()) {
            model.changeStateCanCommit();
        } else {
            model.setState(GameConstant.GAME_STATE_PLAYING);
            model.changeEnableFalseCommit();
        }
    }

    private boolean isLetter(char ch) {
        // Only ASCII letters pass; every other key is ignored.
        return ('a' <= ch && 'z' >= ch) || ('A' <= ch && 'Z' >= ch);
    }
}
