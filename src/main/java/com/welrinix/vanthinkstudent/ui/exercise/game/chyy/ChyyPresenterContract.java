/*
 * Names the presenter type for this exercise; adds nothing to ExercisePresenter.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.chyy;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public interface ChyyPresenterContract extends ExercisePresenter {
}
