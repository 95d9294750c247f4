/*
 * Dagger factory that builds the ExerciseListenerUnregistry for SsFragment by taking the fragment
 * from its provider and passing it to the module's provideExerciseHostC.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.ss;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SsFragmentModule_ProvideHostCFactory implements Factory<ExerciseListenerUnregistry> {
  private final SsFragmentModule module;
  private final javax.inject.Provider<SsFragment> ssFragmentProvider;

  public SsFragmentModule_ProvideHostCFactory(SsFragmentModule module, javax.inject.Provider<SsFragment> ssFragmentProvider) {
    this.module = module;
    this.ssFragmentProvider = ssFragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    // Reads a fragment from the provider on each call, so the module's cast of the host context
    // runs again every time.
    return proxyProvideHostC(module, ssFragmentProvider.get());
  }

  public static ExerciseListenerUnregistry proxyProvideHostC(SsFragmentModule instance,
      SsFragment fragment) {
    ExerciseListenerUnregistry fragment0 = instance.provideExerciseHostC(fragment);
    // A null from the module becomes a NullPointerException with this message instead of being
    // passed on.
    Preconditions.checkNotNull(fragment0, "Cannot return null from a non-@Nullable @Provides method");
    return fragment0;
  }
}
