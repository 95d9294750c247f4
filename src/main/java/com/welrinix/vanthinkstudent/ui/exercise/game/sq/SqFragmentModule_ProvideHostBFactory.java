/*
 * Dagger factory that builds the ExerciseListenerRegistry for SqFragment by taking the fragment
 * from its provider and passing it to the module's provideExerciseHostB.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sq;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SqFragmentModule_ProvideHostBFactory implements Factory<ExerciseListenerRegistry> {
  private final SqFragmentModule module;
  private final javax.inject.Provider<SqFragment> sqFragmentProvider;

  public SqFragmentModule_ProvideHostBFactory(SqFragmentModule module, javax.inject.Provider<SqFragment> sqFragmentProvider) {
    this.module = module;
    this.sqFragmentProvider = sqFragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    // Reads a fragment from the provider on each call, so the cast in the module runs again every
    // time.
    return proxyProvideHostB(module, sqFragmentProvider.get());
  }

  public static ExerciseListenerRegistry proxyProvideHostB(SqFragmentModule instance, SqFragment fragment) {
    ExerciseListenerRegistry fragment0 = instance.provideExerciseHostB(fragment);
    // A null from the module becomes a NullPointerException with this message instead of being
    // passed on.
    Preconditions.checkNotNull(fragment0, "Cannot return null from a non-@Nullable @Provides method");
    return fragment0;
  }
}
