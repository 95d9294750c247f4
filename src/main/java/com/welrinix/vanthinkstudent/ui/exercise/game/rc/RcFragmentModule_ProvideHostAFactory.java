/*
 * Resolves the fragment from its provider on each get() and hands it to the module's provideHostA,
 * which returns the fragment's context as an ExerciseProvider.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rc;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RcFragmentModule_ProvideHostAFactory implements Factory<ExerciseProvider> {
  private final RcFragmentModule module;
  private final javax.inject.Provider<RcFragment> rcFragmentProvider;

  public RcFragmentModule_ProvideHostAFactory(RcFragmentModule module, javax.inject.Provider<RcFragment> rcFragmentProvider) {
    this.module = module;
    this.rcFragmentProvider = rcFragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    return provideHostA(module, rcFragmentProvider.get());
  }

  public static ExerciseProvider provideHostA(RcFragmentModule module, RcFragment fragment) {
    // checkNotNull throws NullPointerException with this message when the module returns null,
    // such as for a fragment that is not yet attached.
    return Preconditions.checkNotNull(module.provideHostA(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
