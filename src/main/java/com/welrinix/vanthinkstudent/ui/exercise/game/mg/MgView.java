/*
 * View side of the game; the presenter hands it the exercise bean that the cards are built from.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.mg;

import com.welrinix.vanthinkstudent.bean.exercise.game.MgExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExerciseView;

public interface MgView extends ExerciseView {
    void setData(MgExerciseBean exerciseBean);
}
