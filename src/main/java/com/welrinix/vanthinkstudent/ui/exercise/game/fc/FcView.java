/*
 * The calls the word-ordering presenter makes on its screen: toggling Next, showing the exercise
 * and revealing the answers.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fc;

import com.welrinix.vanthinkstudent.bean.exercise.game.FcExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

public interface FcView extends ExerciseView {
    void setNextEnabled(boolean enabled);
    void showExercise(FcExerciseBean bean);
    void showAnswers();
}
