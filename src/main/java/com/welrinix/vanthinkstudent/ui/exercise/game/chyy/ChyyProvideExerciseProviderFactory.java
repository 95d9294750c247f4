/*
 * Produces the ExerciseProvider from ChyyFragmentModule, using the fragment its provider returns
 * on each get.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.chyy;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Preconditions;

public final class ChyyProvideExerciseProviderFactory implements dagger.internal.Factory<ExerciseProvider> {
  private final ChyyFragmentModule module;
  private final javax.inject.Provider<ChyyFragment> fragmentProvider;

  public ChyyProvideExerciseProviderFactory(ChyyFragmentModule module, javax.inject.Provider<ChyyFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    // Each call repeats the lookup, so the result follows the fragment's current context.
    return provideExerciseProvider(module, fragmentProvider.get());
  }



    public static ExerciseProvider provideExerciseProvider(ChyyFragmentModule module, ChyyFragment fragment) {
        // Throws a NullPointerException with this message when the cast host context is null.
        return Preconditions.checkNotNull(module.provideExerciseProvider(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }

}
