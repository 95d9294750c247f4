/*
 * Presenter contract for the level-change screen; it adds nothing to ExercisePresenter.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.level;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public interface LevelChangeContract extends ExercisePresenter {
}
