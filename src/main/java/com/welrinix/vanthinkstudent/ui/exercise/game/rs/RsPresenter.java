/*
 * Marker interface for this exercise's presenter; it adds nothing to ExercisePresenter.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rs;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public interface RsPresenter extends ExercisePresenter {
}
