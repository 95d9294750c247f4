/*
 * Dagger factory that builds the ExerciseProvider for SqFragment by taking the fragment from its
 * provider and passing it to the module's provideExerciseHostA.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sq;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SqFragmentModule_ProvideHostAFactory implements Factory<ExerciseProvider> {
  private final SqFragmentModule module;
  private final javax.inject.Provider<SqFragment> sqFragmentProvider;

  public SqFragmentModule_ProvideHostAFactory(SqFragmentModule module, javax.inject.Provider<SqFragment> sqFragmentProvider) {
    this.module = module;
    this.sqFragmentProvider = sqFragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    // Reads a fragment from the provider on each call instead of caching one.
    return proxyProvideHostA(module, sqFragmentProvider.get());
  }

  public static ExerciseProvider proxyProvideHostA(SqFragmentModule instance, SqFragment fragment) {
    ExerciseProvider fragment0 = instance.provideExerciseHostA(fragment);
    // A null from the module becomes a NullPointerException with this message instead of being
    // passed on.
    Preconditions.checkNotNull(fragment0, "Cannot return null from a non-@Nullable @Provides method");
    return fragment0;
  }
}
