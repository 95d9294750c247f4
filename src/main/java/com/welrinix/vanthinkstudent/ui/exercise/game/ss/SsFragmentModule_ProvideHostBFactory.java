/*
 * Dagger factory that builds the ExerciseListenerRegistry for SsFragment by taking the fragment
 * from its provider and passing it to the module's provideExerciseHostB.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.ss;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SsFragmentModule_ProvideHostBFactory implements Factory<ExerciseListenerRegistry> {
  private final SsFragmentModule module;
  private final javax.inject.Provider<SsFragment> ssFragmentProvider;

  public SsFragmentModule_ProvideHostBFactory(SsFragmentModule module, javax.inject.Provider<SsFragment> ssFragmentProvider) {
    this.module = module;
    this.ssFragmentProvider = ssFragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    // Reads a fragment from the provider on each call, so the cast in the module runs again every
    // time.
    return proxyProvideHostB(module, ssFragmentProvider.get());
  }

  public static ExerciseListenerRegistry proxyProvideHostB(SsFragmentModule instance, SsFragment fragment) {
    ExerciseListenerRegistry fragment0 = instance.provideExerciseHostB(fragment);
    // A null from the module becomes a NullPointerException with this message instead of being
    // passed on.
    Preconditions.checkNotNull(fragment0, "Cannot return null from a non-@Nullable @Provides method");
    return fragment0;
  }
}
