package com.welrinix.vanthinkstudent.ui.exercise.game.rs;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public final class RsModuleProvideExerciseProviderFactory implements c.b.c_2<ExerciseProvider> {

  /** Proxies {@link RsModule#provideExerciseProvider(RsFragment)}. */
  public static ExerciseProvider proxyProvideExerciseProvider(RsModule module, RsFragment fragment) {
    ExerciseProvider provider = module.provideExerciseProvider(fragment);
    c.b.f_2.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
