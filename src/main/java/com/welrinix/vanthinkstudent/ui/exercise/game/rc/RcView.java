/*
 * Callbacks that RcPresenter uses to render an RcExerciseBean and to switch the next button on or
 * off.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rc;

import com.welrinix.vanthinkstudent.bean.exercise.game.RcExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

public interface RcView extends ExerciseView {
    void showExercise(RcExerciseBean bean);

    void setNextEnabled(boolean b);
}
