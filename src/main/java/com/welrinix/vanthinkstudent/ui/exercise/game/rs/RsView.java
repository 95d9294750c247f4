/*
 * Calls the presenter makes on the screen: showExercise from subscribe, setNextEnabled whenever
 * completion changes, and showAnswer on commit.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rs;

import com.welrinix.vanthinkstudent.bean.exercise.game.RsExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

import java.util.List;

public interface RsView extends ExerciseView {

    void showExercise(RsExerciseBean bean, List<String> wordList);

    void setNextEnabled(boolean yes);

    void showAnswer();
}
