/*
 * Runs the word-placement game over the TyljExerciseBean. Four lists in that bean hold the state:
 * mAllWords holds the word text, mMineWords maps each answer slot to a word index or -1,
 * mSelectableWords maps each bank position to a word index or -1, and mCopyAllWords has an entry
 * per word that pickWord sets to -1 and returnWordAt sets back to the word's own index. pickWord
 * and returnWordAt move a word between the bank and the slots, and refillSelectable then tops up
 * the bank and refreshes the view and buttons. subscribe must run first, since it loads the bean
 * that every other method reads.
 */
package com.welrinix.vanthinkstudent.tylj;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.game.TyljExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;

import java.util.ArrayList;
import java.util.Collections;

/** 听音连句 */
public class TyljPresenterImpl extends BaseExercisePresenter<TyljExerciseBean> implements TyljPresenter {
    @NonNull
    private TyljView view;
    private TyljExerciseBean exercise;
    private ArrayList<String> sentenceWords;

    public TyljPresenterImpl(@NonNull TyljView view) {
        super(view);
        this.view = view;
    }

    private void showSelectableWords(ArrayList<Integer> list) {
        view.showWordBank(list);
    }

    /**
     * Maps each slot to its word text, using "" for an empty slot; for example, slots [2, -1, 0]
     * over ["I", "like", "cats"] give ["cats", "", "I"].
     */
    private ArrayList<String> buildAnswerWords() {
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < exercise.mMineWords.size(); i++) {
            final int word = exercise.mMineWords.get(i);
            result.add(word != -1 ? exercise.mAllWords.get(word) : "");
        }
        return result;
    }

    private int countFilledWords() {
        int count = 0;
        for (int i = 0; i < exercise.mMineWords.size(); i++) {
            if (exercise.mMineWords.get(i) != -1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Splits the sentence on runs of whitespace once and caches the result; for example, "I  like
     * cats" gives [I, like, cats].
     */
    private ArrayList<String> getSentenceWords() {
        if (sentenceWords == null) {
            sentenceWords = new ArrayList<>();
            final String[] split = exercise.sentence.split("\\s+");
            Collections.addAll(sentenceWords, split);
        }

        return sentenceWords;
    }

    private void refreshCommitState() {
        final int filledSize = countFilledWords();
        view.updateButtons(filledSize, exercise.mMineWords.size());
        // Each state refresh also calls removeOnExerciseListener on the inherited result observer
        // with this presenter.
        mIResultObserver.removeOnExerciseListener(this);
    }

    public void returnWordAt(final int position) {
        int clickIndex = exercise.mMineWords.get(position);
        if (clickIndex == -1) {
            return;
        }

        // The slot is cleared and the word marked free before the refill, because refillSelectable
        // only considers words whose mCopyAllWords entry is not -1.
        view.setWordAt("", position);
        exercise.mMineWords.set(position, -1);
        exercise.mCopyAllWords.set(clickIndex, clickIndex);

        refillSelectable(clickIndex);
    }

    @Override
    public void commit() {
        exercise.isCommit = true;
        view.showResult(getSentenceWords(), buildAnswerWords(), provideExerciseBean());
    }

    public void pickWord(final int position) {
        // position is a bank position from the adapter, and an empty bank cell does nothing.
        int value = exercise.mSelectableWords.get(position);

        if (value == -1) {
            return;
        }
        boolean full = true;
        for (int i = 0; i < exercise.mMineWords.size(); i++) {
            if (exercise.mMineWords.get(i) != -1) {
                continue;
            }
            exercise.mMineWords.set(i, value);
            view.setWordAt(exercise.mAllWords.get(exercise.mMineWords.get(i)), i);
            full = false;
            break;
        }
        // With no empty slot left, the word stays in the bank and no state changes.
        if (full) {
            return;
        }

        exercise.mSelectableWords.set(position, -1);
        exercise.mCopyAllWords.set(value, -1);
        // For example, with bank [0, 1], copy [0, 1, 2] and all slots -1, picking position 0 gives
        // slots [0, -1, -1], bank [-1, 1] and copy [-1, 1, 2], and the refill then puts word 2 at
        // bank position 0.
        refillSelectable(value);
    }

    public void reset() {
        // Clearing does nothing once the exercise is committed.
        if (isCommited()) {
            return;
        }

        exercise.reset();
        showSelectableWords(exercise.mSelectableWords);

        for (int i = 0; i < exercise.mAllWords.size(); i++) {
            view.setWordAt("", i);
        }

        refreshCommitState();
    }

    public ArrayList<String> getAllWords() {
        return exercise.mAllWords;
    }

    public void restoreMineWords() {
        for (int i = 0; i < exercise.mMineWords.size(); i++) {
            if (exercise.mMineWords.get(i) != -1) {
                view.setWordAt(exercise.mAllWords.get(exercise.mMineWords.get(i)), i);
            }
        }
    }

    @Override
    public boolean isCommited() {
        return exercise.isCommit;
    }

    @Override
    public void playAudio() {
        playAudio(provideExerciseBean().audio);
    }

    @Override
    public void subscribe() {
        if (TextUtils.isEmpty(provideExerciseBean().audio)) {
            view.setVoiceVisible(false);
        }

        exercise = provideExerciseBean();
        showSelectableWords(exercise.mSelectableWords);

        // One "{} " placeholder per answer slot, so three slots give "{} {} {} ".
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < exercise.mMineWords.size(); i++) {
            builder.append("{} ");
        }
        view.setSentence(builder);

        refreshCommitState();
    }

    /**
     * Runs after every word move. Two cases follow, and each ends with a bank redraw and a button
     * refresh.
     */
    private void refillSelectable(final int value) {
        //find empty place.
        for (int i = 0; i < exercise.mSelectableWords.size(); i++) {
            if (exercise.mSelectableWords.get(i) != -1) {
                continue;
            }

            //find value.
            int rightValue = -1;
            // Takes the first word, in mCopyAllWords order, that is out of the slots and not
            // already in the bank; for example, copy [-1, 1, 2] with bank [-1, 1] yields 2.
            for (int j = 0; j < exercise.mCopyAllWords.size(); j++) {
                int copyValue = exercise.mCopyAllWords.get(j);
                boolean b = copyValue != -1 && !exercise.mSelectableWords.contains(copyValue);
                if (b) {
                    rightValue = copyValue;
                    break;
                }
            }

            // When no such word exists, the empty bank position stays -1 and is shown blank.
            if (rightValue == -1) {
                showSelectableWords(exercise.mSelectableWords);
                refreshCommitState();
                return;
            }

            exercise.mSelectableWords.set(i, rightValue);
            showSelectableWords(exercise.mSelectableWords);
            refreshCommitState();
            return;
        }


        // When the bank has no empty position, the position holding the highest word index is
        // overwritten with value; for example, bank [2, 1] becomes [0, 1] after word 0 is
        // returned.
        final int max = Collections.max(exercise.mSelectableWords);
        final int index = exercise.mSelectableWords.indexOf(max);
        exercise.mSelectableWords.set(index, value);
        showSelectableWords(exercise.mSelectableWords);
        refreshCommitState();
    }

    @Override
    public boolean isNeedFirstPlay() {
        return true;
    }
}
