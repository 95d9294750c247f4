/*
 * Calls the presenter makes on PlFragment, on top of ExerciseView. They show the exercise, move to
 * an option, unlock controls, show the hint and refresh the play state.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.pl;

import com.welrinix.vanthinkstudent.bean.exercise.game.PlExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

public interface PlView extends ExerciseView {


    void showExercise(PlExerciseBean exercise);

    void scrollTo(int index);

    void enableControls();

    void showHintDialog();

    void refreshStatus();
}
