package com.welrinix.vanthinkstudent.ui.exercise.game.tb;

import android.text.Spanned;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

import java.util.List;

/**
 * Treasure breaking: an article with blanks that are typed in on the keyboard.
 */
public interface TbView extends ExerciseView {
    void showExercise(Spanned article, String prompt, List<String> inputs);

    void showInputs(List<String> inputs, int currentBlank);

    int provideCurrentBlank();

    void showResult(List<String> results);

    void setNextEnabled(boolean enable);
}
