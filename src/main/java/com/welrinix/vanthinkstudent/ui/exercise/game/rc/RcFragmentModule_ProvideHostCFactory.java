/*
 * On every get() the fragment comes from its provider, and the module's provideHostC returns that
 * fragment's context as an ExerciseListenerUnregistry.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rc;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RcFragmentModule_ProvideHostCFactory implements Factory<ExerciseListenerUnregistry> {
  private final RcFragmentModule module;
  private final javax.inject.Provider<RcFragment> rcFragmentProvider;

  public RcFragmentModule_ProvideHostCFactory(RcFragmentModule module, javax.inject.Provider<RcFragment> rcFragmentProvider) {
    this.module = module;
    this.rcFragmentProvider = rcFragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    return provideHostC(module, rcFragmentProvider.get());
  }

  public static ExerciseListenerUnregistry provideHostC(RcFragmentModule module, RcFragment fragment) {
    // Null is refused here: checkNotNull throws NullPointerException carrying this message, so
    // callers never receive a null unregistry.
    return Preconditions.checkNotNull(module.provideHostC(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
