/*
 * Dagger factory for ClFragmentModule's ExerciseProvider binding. Each get fetches the fragment
 * from its provider and passes it to the static method. That method calls the module and throws
 * through checkNotNull, with the fixed message, if the result is null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.cl;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClProvideExerciseProviderFactory implements Factory<ExerciseProvider> {
  private final ClFragmentModule module;

  private final Provider<ClFragment> fragmentProvider;

  public ClProvideExerciseProviderFactory(ClFragmentModule module, Provider<ClFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    return provideExerciseProvider(module, fragmentProvider.get());
  }

  public static ExerciseProvider provideExerciseProvider(ClFragmentModule instance, ClFragment fragment) {
    return Preconditions.checkNotNull(instance.provideExerciseProvider(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
