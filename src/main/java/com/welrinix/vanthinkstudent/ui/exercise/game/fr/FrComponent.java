/*
 * Marker type that adds no members beyond the exercise presenter contract.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fr;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public interface FrComponent extends ExercisePresenter {
}
