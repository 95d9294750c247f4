package com.welrinix.vanthinkstudent.ui.exercise.game.rs;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public final class RsModuleProvideExerciseProviderFactory implements dagger.internal.Factory<ExerciseProvider> {

  /** Proxies {@link RsModule#provideExerciseProvider(RsFragment)}. */
  public static ExerciseProvider proxyProvideExerciseProvider(RsModule module, RsFragment fragment) {
    ExerciseProvider provider = module.provideExerciseProvider(fragment);
    dagger.internal.Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
