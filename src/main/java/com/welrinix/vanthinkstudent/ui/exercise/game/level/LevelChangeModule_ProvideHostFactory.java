/*
 * Supplies the ExerciseListenerUnregistry to Dagger by routing the fragment from its provider
 * through LevelChangeModule.provideHost; each get() repeats the lookup.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.level;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

public final class LevelChangeModule_ProvideHostFactory implements dagger.internal.Factory<ExerciseListenerUnregistry> {
  private final LevelChangeModule module;
  private final javax.inject.Provider<LevelChangeFragment> fragmentProvider;

  public LevelChangeModule_ProvideHostFactory(LevelChangeModule module, javax.inject.Provider<LevelChangeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    return provideHost(module, fragmentProvider.get());
  }

  public static ExerciseListenerUnregistry provideHost(LevelChangeModule module, LevelChangeFragment fragment) {
    ExerciseListenerUnregistry host = module.provideHost(fragment);
    // A null host is rejected with a NullPointerException carrying the fixed message.
    dagger.internal.Preconditions.checkNotNull(host, "Cannot return null from a non-@Nullable @Provides method");
    return host;
  }
}
