/*
 * Supplies an ExerciseProvider on each get call by reading the LrFragment from its provider and
 * passing it to LrModule.provideExerciseHost, which returns the fragment's context cast to that
 * type.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.lr;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExerciseHostProvider implements Factory<ExerciseProvider> {
  private final LrModule module;

  private final Provider<LrFragment> fragmentProvider;

  public ExerciseHostProvider(LrModule module, Provider<LrFragment> fragmentProvider) {

    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    return provideExerciseHost(module, fragmentProvider.get());
  }

  public static ExerciseProvider provideExerciseHost(LrModule instance, LrFragment fragment) {
    // Rejects a null module result by throwing NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        instance.provideExerciseHost(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
