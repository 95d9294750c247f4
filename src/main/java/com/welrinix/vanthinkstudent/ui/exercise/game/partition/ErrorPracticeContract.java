package com.welrinix.vanthinkstudent.ui.exercise.game.partition;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

/**
 * 错题训练
 */

public interface ErrorPracticeContract extends ExercisePresenter {
}
