/*
 * Marks the word-ordering presenter as an exercise presenter without adding any methods.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fc;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public interface FcPresenterContract extends ExercisePresenter {
}
