/*
 * Screen operations that the Dc presenter calls on DcFragment.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.dc;

import android.text.SpannableStringBuilder;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

public interface DcView extends ExerciseView {

    void showWord(String word, SpannableStringBuilder answer);

    void showAnswer(String answer, String explain);

    void setNextEnabled(boolean isEnables);

    void setAnswerVisible(boolean isVisible);

    /**
     * DcFragment maps true to its accent color and false to its error color.
     */
    void setUnderlineColor(boolean isRight);
}
