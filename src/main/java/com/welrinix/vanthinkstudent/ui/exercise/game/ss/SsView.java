/*
 * Calls SsPresenter makes on its fragment during setup and on each option tap; addOptionViews must
 * run before updateOptionSelection, which walks the cards it creates.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.ss;

import android.text.Spanned;

import com.welrinix.vanthinkstudent.bean.exercise.game.SsExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

import java.util.List;

public interface SsView extends ExerciseView {
    void setupListeners();

    void updateAnswer(String content, SsExerciseBean exerciseBean);

    void updateOptionSelection(List<String> answers, List<String> totalOption);

    void showArticle(Spanned article, List<String> currentAnswers, int index);

    void addOptionViews(List<String> totalOptions);
}
