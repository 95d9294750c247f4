package com.welrinix.vanthinkstudent.ui.exercise.game.tyxt;

import com.welrinix.vanthinkstudent.bean.exercise.game.TyxtExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

/**
 * Listen and choose the picture: one audio, then one picture question per page.
 */
public interface TyxtView extends ExerciseView {
    void showExercise(TyxtExerciseBean exercise, boolean showResult);

    void setNextEnabled(boolean enable);
}
