package com.welrinix.vanthinkstudent.audio.fragment;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

/**
 * presenter listener unregistry.
 */

public interface ExerciseListenerUnregistry {

  /**
   * remove an exercise  listener.
   *
   * @param presenter listener.
   */
  void removeOnExerciseListener(@NonNull ExercisePresenter presenter);
}
