/*
 * Dagger factory that supplies the exercise provider. get takes the current fragment from its
 * provider and passes it to the static provide. provide asks the module, which casts the
 * fragment's context. It throws NullPointerException with the given message when that yields null,
 * as it does for a detached fragment.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fr;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public final class FrProvideExerciseProviderFactory implements dagger.internal.Factory<ExerciseProvider> {
  private final FrModule module;
  private final javax.inject.Provider<FrFragment> fragmentProvider;

  public FrProvideExerciseProviderFactory(FrModule module, javax.inject.Provider<FrFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    return provide(module, fragmentProvider.get());
  }

  public static ExerciseProvider provide(FrModule module, FrFragment fragment) {
    ExerciseProvider provider = module.provideExerciseProvider(fragment);
    dagger.internal.Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
