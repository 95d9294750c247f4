/*
 * Contract for FsPresenter that adds nothing to ExercisePresenter.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fs;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public interface FsPresenterContract extends ExercisePresenter {
}
