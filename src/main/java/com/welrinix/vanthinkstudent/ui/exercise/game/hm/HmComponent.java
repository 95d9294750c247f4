/*
 * Marks the hangman presenter as an ExercisePresenter with no members of its own.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.hm;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public interface HmComponent extends ExercisePresenter {
}
