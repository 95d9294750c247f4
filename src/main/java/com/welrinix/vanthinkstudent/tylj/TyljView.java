/*
 * Callbacks the presenter uses to drive the screen.
 */
package com.welrinix.vanthinkstudent.tylj;

import android.text.SpannableStringBuilder;

import com.welrinix.vanthinkstudent.bean.exercise.game.TyljExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

import java.util.ArrayList;

/** 听音连句 */
public interface TyljView extends ExerciseView {

    void setSentence(SpannableStringBuilder builder);

    /**
     * Receives the filled-slot count and the total slot count from the presenter.
     */
    void updateButtons(int first, int second);

    /**
     * position is an answer-slot index, and an empty word clears that slot.
     */
    void setWordAt(String word, int position);

    void showWordBank(ArrayList<Integer> list);

    void showResult(ArrayList<String> usedWords, ArrayList<String> allWords, TyljExerciseBean tyljExerciseBean);

    void setVoiceVisible(boolean b);
}
