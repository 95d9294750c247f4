/*
 * Adds no members of its own; the presenter contract for this exercise is exactly
 * ExercisePresenter.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sq;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public interface SqPresenterContract extends ExercisePresenter {

}
