/*
 * Lists the calls HmPresenter makes on its screen: redrawing the word, showing the explanation,
 * reporting the error count and marking a guessed key.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.hm;

import android.text.SpannableStringBuilder;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

public interface HmView extends ExerciseView {
    void showWord(SpannableStringBuilder builder);

    void showExplain(String explain);

    void onError(int errorNum);

    void markLetter(char letter, boolean correct);
}
