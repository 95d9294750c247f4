/*
 * Callbacks the gf presenters use to update the screen: redraw the word with its input and
 * completion state, set the hint, reveal the result and load the answer.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.gf;

import android.text.SpannableStringBuilder;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

public interface GfView extends ExerciseView {

    void showWord(String origin, String currentInput, SpannableStringBuilder sp, boolean isComplete);

    void setHintState(boolean isShow, boolean isEnable);

    void showResult(boolean isRight);

    void showAnswer(String word, String explain);
}
