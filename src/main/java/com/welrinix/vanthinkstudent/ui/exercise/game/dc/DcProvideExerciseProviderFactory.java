/*
 * Dagger factory for DcFragmentModule's ExerciseProvider binding. Each get fetches the fragment
 * from its provider and passes it to the static method. That method calls the module and throws
 * through checkNotNull, with the fixed message, if the result is null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.dc;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DcProvideExerciseProviderFactory implements Factory<ExerciseProvider> {
  private final DcFragmentModule module;

  private final Provider<DcFragment> fragmentProvider;

  public DcProvideExerciseProviderFactory(DcFragmentModule module, Provider<DcFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    return provideExerciseProvider(module, fragmentProvider.get());
  }

  public static ExerciseProvider provideExerciseProvider(DcFragmentModule instance, DcFragment fragment) {
    return Preconditions.checkNotNull(instance.provideExerciseProvider(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
