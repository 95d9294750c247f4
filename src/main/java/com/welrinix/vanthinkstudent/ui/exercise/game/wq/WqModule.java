/*
 * Supplies the fragment's dependencies: its context cast to ExerciseProvider,
 * ExerciseListenerRegistry and ExerciseListenerUnregistry, the fragment itself as WqView, and the
 * exercise index read from its arguments.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.wq;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public class WqModule {

  public ExerciseProvider provideActivity(WqFragment fragment) {
    return (ExerciseProvider) fragment.getContext();
  }

  public ExerciseListenerRegistry provideHost(WqFragment fragment) {
    return (ExerciseListenerRegistry) fragment.getContext();
  }

  public WqView provideView(WqFragment fragment) {
    return fragment;
  }

  public int provideExerciseIndex(WqFragment fragment) {
    // Throws if the arguments are null; a missing key yields 0.
    return fragment.getArguments().getInt("exercise_index");
  }

  public ExerciseListenerUnregistry provideListener(WqFragment fragment) {
    return (ExerciseListenerUnregistry) fragment.getContext();
  }
}
