/*
 * A Dagger factory: each get call takes the fragment from the provider and asks StModule for its
 * ExerciseProvider. A null result is turned into an immediate error here, not a later failure.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.st;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StProvideExerciseProviderFactory implements Factory<ExerciseProvider> {
  private final StModule module;
  private final javax.inject.Provider<StFragment> stFragmentProvider;

  public StProvideExerciseProviderFactory(StModule module, javax.inject.Provider<StFragment> stFragmentProvider) {
    this.module = module;
    this.stFragmentProvider = stFragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    return provideExerciseProvider(module, stFragmentProvider.get());
  }

  /**
   * A static entry point that builds the same value without a factory instance.
   */
  public static ExerciseProvider provideExerciseProvider(StModule module, StFragment fragment) {
    ExerciseProvider provided = module.provideExerciseProvider(fragment);
    // Throws NullPointerException with this message if the module returns null, for example when
    // the fragment is not yet attached and getContext is null.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
