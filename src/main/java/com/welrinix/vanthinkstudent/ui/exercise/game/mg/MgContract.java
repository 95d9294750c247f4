/*
 * Contract for the Mg presenter; it adds nothing beyond ExercisePresenter.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.mg;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public interface MgContract extends ExercisePresenter{
}
