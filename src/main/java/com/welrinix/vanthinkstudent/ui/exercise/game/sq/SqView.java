/*
 * Calls SqPresenter makes on its fragment: render the exercise, render the graded result, and
 * enable or disable the next button.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sq;

import com.welrinix.vanthinkstudent.bean.exercise.base.OptionExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

public interface SqView extends ExerciseView {
    void showExercise(OptionExerciseBean exerciseBean);

    void showResult(OptionExerciseBean exerciseBean);

    void setNextEnabled(boolean enable);
}
