/*
 * Supplies the fragment's dependencies. The three callbacks come from casting the host context, so
 * that context must implement all three interfaces. The exercise index is read from the fragment's
 * arguments under "exercise_index", and the fragment itself serves as the view.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fc;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public class FcModule {
  ExerciseProvider provideFirstCallback(FcFragment target) {
    return (ExerciseProvider) target.getContext();
  }

  ExerciseListenerRegistry provideSecondCallback(FcFragment target) {
    return (ExerciseListenerRegistry) target.getContext();
  }

  public int provideExerciseIndex(FcFragment target) {
    return target.getArguments().getInt("exercise_index");
  }

  ExerciseListenerUnregistry provideThirdCallback(FcFragment target) {
    return (ExerciseListenerUnregistry) target.getContext();
  }

  FcView provideView(FcFragment target) {
    return target;
  }
}
