package com.welrinix.vanthinkstudent.ui.exercise.game.st;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StProvideExerciseProviderFactory implements Factory<ExerciseProvider> {
  public static ExerciseProvider provideExerciseProvider(StModule module, StFragment fragment) {
    ExerciseProvider provided = module.provideExerciseProvider(fragment);
    // Throws NullPointerException when the host context is null, such as before attach.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
