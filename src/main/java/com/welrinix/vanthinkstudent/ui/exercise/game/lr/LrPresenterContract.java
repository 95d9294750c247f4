/*
 * Marker interface adding nothing to ExercisePresenter; LrPresenter implements it.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.lr;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public interface LrPresenterContract extends ExercisePresenter {

}
