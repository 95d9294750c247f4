/*
 * Dagger factory for the gf screen's ExerciseProvider. get takes the fragment from its provider
 * and delegates to GfFragmentModule, which casts the fragment's context.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.gf;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GfExerciseProviderFactory implements Factory<ExerciseProvider> {
  private final GfFragmentModule module;
  private final javax.inject.Provider<GfFragment> gfFragmentProvider;

  public GfExerciseProviderFactory(GfFragmentModule module, javax.inject.Provider<GfFragment> gfFragmentProvider) {
    this.module = module;
    this.gfFragmentProvider = gfFragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    return provideExerciseProvider(module, gfFragmentProvider.get());
  }

  public static ExerciseProvider provideExerciseProvider(GfFragmentModule module, GfFragment gfFragment) {
    ExerciseProvider provider = module.provideExerciseProvider(gfFragment);
    // Throws with the quoted message when the module returns null, as it does for a fragment
    // without a context.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
