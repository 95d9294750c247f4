/*
 * Marker type that adds nothing to ExercisePresenter.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.pl;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public interface PlPresenter extends ExercisePresenter {
}
