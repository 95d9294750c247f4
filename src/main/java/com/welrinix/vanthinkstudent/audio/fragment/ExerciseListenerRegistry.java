package com.welrinix.vanthinkstudent.audio.fragment;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

/**
 * presenter listener registry.
 */

public interface ExerciseListenerRegistry {

  /**
   * add an exercise listener.
   *
   * @param presenter listener.
   */
  void addOnExerciseListener(@NonNull ExercisePresenter presenter);
}
