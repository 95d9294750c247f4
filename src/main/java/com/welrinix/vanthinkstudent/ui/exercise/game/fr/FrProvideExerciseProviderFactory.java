package com.welrinix.vanthinkstudent.ui.exercise.game.fr;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public final class FrProvideExerciseProviderFactory implements dagger.internal.Factory<ExerciseProvider> {
  public static ExerciseProvider provide(FrModule module, FrFragment fragment) {
    // Null here means the fragment was detached when resolved.
    ExerciseProvider provider = module.provideExerciseProvider(fragment);
    dagger.internal.Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
