/*
 * Adds nothing to ExercisePresenter, but gives this game's presenter a type of its own.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.or;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public interface OrPresenter extends ExercisePresenter {

}
