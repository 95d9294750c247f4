package com.welrinix.lib.game.ui.game.play.tylj;

import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.bean.game.TyljModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 听音连句. mMineWords holds one index into mAllWords per answer slot, or -1 when empty.
 * mSelectableWords is the word bank with the same encoding. mCopyAllWords holds each word's own
 * index while it is free, or -1 while it is placed.
 */
public class TyljViewModel extends BaseGameViewModel {

    TyljModel getTyljModel() {
        return getExerciseBean().getTylj();
    }

    /** Every word of the exercise; the bank items index into it. */
    public ArrayList<String> getOptionList() {
        return getTyljModel().mAllWords;
    }

    @Override
    public boolean canAutoPlay() {
        return true;
    }

    public void playAudio() {
        playAudio(getTyljModel().audio);
    }

    /** Moves the bank word at position into the first empty slot; a full answer drops the pick. */
    public void selectOption(Integer position) {
        TyljModel model = getTyljModel();
        if (position == null || isCommitted()) {
            return;
        }
        int value = model.mSelectableWords.get(position);
        if (value == -1) {
            return;
        }
        boolean full = true;
        for (int i = 0; i < model.mMineWords.size(); i++) {
            if (model.mMineWords.get(i) != -1) {
                continue;
            }
            model.mMineWords.set(i, value);
            full = false;
            break;
        }
        if (full) {
            return;
        }
        model.mSelectableWords.set(position, -1);
        model.mCopyAllWords.set(value, -1);
        refillSelectable(value);
    }

    /** Takes the word out of answer slot position and gives it back to the bank. */
    public void returnWordAt(int position) {
        TyljModel model = getTyljModel();
        if (isCommitted() || position < 0 || position >= model.mMineWords.size()) {
            return;
        }
        int clickIndex = model.mMineWords.get(position);
        if (clickIndex == -1) {
            return;
        }
        model.mMineWords.set(position, -1);
        model.mCopyAllWords.set(clickIndex, clickIndex);
        refillSelectable(clickIndex);
    }

    public void reset() {
        if (isCommitted()) {
            return;
        }
        getTyljModel().reset();
        refreshCommitState();
    }

    public boolean isCommitted() {
        return getTyljModel().getState() == GameConstant.GAME_STATE_SUBMITTED;
    }

    /** Words of the student's answer, "" for an empty slot. */
    public List<String> getMineWords() {
        return getTyljModel().getListData();
    }

    /** The sentence split into words, one per answer slot. */
    public List<String> getSentenceWords() {
        List<String> words = new ArrayList<>();
        Collections.addAll(words, getTyljModel().sentence.split("\\s+"));
        return words;
    }

    @Override
    public void commitState() {
        TyljModel model = getTyljModel();
        // Commits only once every slot is filled.
        if (model.isCommitEnabled()) {
            model.changeStateCommit();
        }
    }

    private int countFilledWords() {
        TyljModel model = getTyljModel();
        int count = 0;
        for (int i = 0; i < model.mMineWords.size(); i++) {
            if (model.mMineWords.get(i) != -1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Next is enabled only when every slot is filled; clear once at least one is. The clear change
     * comes last: the screen redraws on it.
     */
    void refreshCommitState() {
        TyljModel model = getTyljModel();
        int filled = countFilledWords();
        if (filled == model.mMineWords.size()) {
            model.changeStateCanCommit();
        } else {
            model.setState(filled == 0 ? GameConstant.GAME_STATE_INIT : GameConstant.GAME_STATE_PLAYING);
            model.changeEnableFalseCommit();
        }
        model.setClearEnabled(filled != 0);
    }

    /**
     * Fills the first empty bank position with the lowest free word index not already shown. With
     * the bank full, the returned word replaces the largest index.
     */
    private void refillSelectable(int value) {
        TyljModel model = getTyljModel();
        for (int i = 0; i < model.mSelectableWords.size(); i++) {
            if (model.mSelectableWords.get(i) != -1) {
                continue;
            }
            int rightValue = -1;
            for (int j = 0; j < model.mCopyAllWords.size(); j++) {
                int copyValue = model.mCopyAllWords.get(j);
                if (copyValue != -1 && !model.mSelectableWords.contains(copyValue)) {
                    rightValue = copyValue;
                    break;
                }
            }
            if (rightValue != -1) {
                model.mSelectableWords.set(i, rightValue);
            }
            refreshCommitState();
            return;
        }
        int max = Collections.max(model.mSelectableWords);
        int index = model.mSelectableWords.indexOf(max);
        model.mSelectableWords.set(index, value);
        refreshCommitState();
    }
}
