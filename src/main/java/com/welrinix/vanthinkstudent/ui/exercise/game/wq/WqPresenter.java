/*
 * Declares the presenter type for this exercise and adds nothing to ExercisePresenter.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.wq;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public interface WqPresenter extends ExercisePresenter {
}
