package com.welrinix.vanthinkstudent.ui.exercise.game.gf;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GfExerciseProviderFactory implements Factory<ExerciseProvider> {
  public static ExerciseProvider provideExerciseProvider(GfFragmentModule module, GfFragment gfFragment) {
    ExerciseProvider provider = module.provideExerciseProvider(gfFragment);
    // A null provider fails here with a NullPointerException instead of reaching consumers.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
