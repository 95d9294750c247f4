/*
 * Produces the ExerciseListenerRegistry for Dagger by passing a fragment, fetched anew on each
 * get, to WqModule.provideHost.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.wq;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WqModule_ProvideHostFactory implements Factory<ExerciseListenerRegistry> {
  private final WqModule module;
  private final javax.inject.Provider<WqFragment> wqFragmentProvider;

  public WqModule_ProvideHostFactory(WqModule module, javax.inject.Provider<WqFragment> wqFragmentProvider) {
    this.module = module;
    this.wqFragmentProvider = wqFragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    return provideHost(module, wqFragmentProvider.get());
  }

  public static ExerciseListenerRegistry provideHost(WqModule instance, WqFragment fragment) {
    // A null result from the module, such as when the fragment has no context, becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideHost(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
