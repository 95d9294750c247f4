/*
 * Adds nothing to ExercisePresenter and is implemented by RcPresenter.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rc;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public interface RcPresenterContract extends ExercisePresenter {

}
