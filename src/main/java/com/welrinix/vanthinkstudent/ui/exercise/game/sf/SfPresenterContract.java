/*
 * Interface for this exercise's presenter, extending ExercisePresenter and declaring nothing of
 * its own.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sf;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public interface SfPresenterContract extends ExercisePresenter {
}
