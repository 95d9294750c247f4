/*
 * Dagger factory that builds the ExerciseListenerUnregistry for SqFragment by taking the fragment
 * from its provider and passing it to the module's provideExerciseHostC.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sq;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SqFragmentModule_ProvideHostCFactory implements Factory<ExerciseListenerUnregistry> {
  private final SqFragmentModule module;
  private final javax.inject.Provider<SqFragment> sqFragmentProvider;

  public SqFragmentModule_ProvideHostCFactory(SqFragmentModule module, javax.inject.Provider<SqFragment> sqFragmentProvider) {
    this.module = module;
    this.sqFragmentProvider = sqFragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    // Reads a fragment from the provider on each call, so the module's cast of the host context
    // runs again every time.
    return proxyProvideHostC(module, sqFragmentProvider.get());
  }

  public static ExerciseListenerUnregistry proxyProvideHostC(SqFragmentModule instance,
      SqFragment fragment) {
    ExerciseListenerUnregistry fragment0 = instance.provideExerciseHostC(fragment);
    // A null from the module becomes a NullPointerException with this message instead of being
    // passed on.
    Preconditions.checkNotNull(fragment0, "Cannot return null from a non-@Nullable @Provides method");
    return fragment0;
  }
}
