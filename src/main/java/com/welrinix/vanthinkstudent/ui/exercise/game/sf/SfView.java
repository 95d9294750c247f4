/*
 * Callbacks the presenter uses to drive the fill-in-the-blank screen, implemented by SfFragment.
 * provideResults returns one string per blank in order, and updateMine indexes it against the
 * tag-3 fix items.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sf;

import android.text.Spanned;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

import java.util.ArrayList;
import java.util.List;

public interface SfView extends ExerciseView {
    void showExercise(Spanned exercise, String explain);

    void showResult(List<String> me, List<String> answer, String correctResult);

    void initSpans(ArrayList<String> answers);
    void appendInputText(String val);
    ArrayList<String> provideResults();

    void showIncomplete();

    void resetInput();

    boolean isAllFilled();
}
