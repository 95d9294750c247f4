/*
 * Yields the ExerciseProvider by passing the fragment, fetched fresh from its provider on every
 * get, to OrModule.provideExerciseProvider. The static method can also be called directly with a
 * module and a fragment. Either way, a null context fails in checkNotNull instead of being
 * returned.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.or;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrModule_ProvideExerciseProviderFactory implements Factory<ExerciseProvider> {
  private final OrModule module;

  private final Provider<OrFragment> fragmentProvider;

  public OrModule_ProvideExerciseProviderFactory(OrModule module, Provider<OrFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    return provideExerciseProvider(module, fragmentProvider.get());
  }

  public static ExerciseProvider provideExerciseProvider(OrModule instance, OrFragment fragment) {
    return Preconditions.checkNotNull(instance.provideExerciseProvider(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
