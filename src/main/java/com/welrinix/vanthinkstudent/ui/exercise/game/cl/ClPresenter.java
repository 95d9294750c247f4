/*
 * Presenter contract for the Cl exercise; declares nothing beyond ExercisePresenter.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.cl;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public interface ClPresenter extends ExercisePresenter {
}
