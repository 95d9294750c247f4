/*
 * Supplies the Mg screen's dependencies from the fragment. Three interfaces are all obtained by
 * casting the fragment's context, so the hosting context must implement each one or the cast
 * throws ClassCastException. The fragment itself serves as the view.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.mg;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public class MgModule {

  public ExerciseProvider provideHost(MgFragment fragment) {
    return (ExerciseProvider) fragment.getContext();
  }

  public ExerciseListenerRegistry provideCallbacks(MgFragment fragment) {
    return (ExerciseListenerRegistry) fragment.getContext();
  }

  public int provideExerciseIndex(MgFragment fragment) {
    // The arguments must be set; if the key is missing, the index is 0.
    return fragment.getArguments().getInt("exercise_index");
  }

  public ExerciseListenerUnregistry provideListener(MgFragment fragment) {
    return (ExerciseListenerUnregistry) fragment.getContext();
  }

  public MgView provideView(MgFragment fragment) {
    return fragment;
  }
}
