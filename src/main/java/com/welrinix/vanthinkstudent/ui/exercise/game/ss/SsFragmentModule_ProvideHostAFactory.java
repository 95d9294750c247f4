/*
 * Dagger factory that builds the ExerciseProvider for SsFragment by taking the fragment from its
 * provider and passing it to the module's provideExerciseHostA.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.ss;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SsFragmentModule_ProvideHostAFactory implements Factory<ExerciseProvider> {
  private final SsFragmentModule module;
  private final javax.inject.Provider<SsFragment> ssFragmentProvider;

  public SsFragmentModule_ProvideHostAFactory(SsFragmentModule module, javax.inject.Provider<SsFragment> ssFragmentProvider) {
    this.module = module;
    this.ssFragmentProvider = ssFragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    // Reads a fragment from the provider on each call instead of caching one.
    return proxyProvideHostA(module, ssFragmentProvider.get());
  }

  public static ExerciseProvider proxyProvideHostA(SsFragmentModule instance, SsFragment fragment) {
    ExerciseProvider fragment0 = instance.provideExerciseHostA(fragment);
    // A null from the module becomes a NullPointerException with this message instead of being
    // passed on.
    Preconditions.checkNotNull(fragment0, "Cannot return null from a non-@Nullable @Provides method");
    return fragment0;
  }
}
