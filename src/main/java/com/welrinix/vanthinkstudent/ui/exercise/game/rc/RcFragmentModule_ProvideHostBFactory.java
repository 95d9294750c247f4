/*
 * Each get() fetches the fragment from its provider and passes it, with the module, to
 * provideHostB, which yields the context cast to ExerciseListenerRegistry.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rc;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RcFragmentModule_ProvideHostBFactory implements Factory<ExerciseListenerRegistry> {
  private final RcFragmentModule module;
  private final javax.inject.Provider<RcFragment> rcFragmentProvider;

  public RcFragmentModule_ProvideHostBFactory(RcFragmentModule module, javax.inject.Provider<RcFragment> rcFragmentProvider) {
    this.module = module;
    this.rcFragmentProvider = rcFragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    return provideHostB(module, rcFragmentProvider.get());
  }

  public static ExerciseListenerRegistry provideHostB(RcFragmentModule module, RcFragment fragment) {
    // A null result, such as the context of a detached fragment, raises NullPointerException with
    // the given message instead of being returned.
    return Preconditions.checkNotNull(module.provideHostB(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
