/*
 * Produces the ExerciseListenerUnregistry for Dagger by passing a fragment, fetched from the
 * provider on each get, to WqModule.provideListener.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.wq;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WqModule_ProvideListenerFactory implements Factory<ExerciseListenerUnregistry> {
  private final WqModule module;
  private final javax.inject.Provider<WqFragment> wqFragmentProvider;

  public WqModule_ProvideListenerFactory(WqModule module, javax.inject.Provider<WqFragment> wqFragmentProvider) {
    this.module = module;
    this.wqFragmentProvider = wqFragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    return provideListener(module, wqFragmentProvider.get());
  }

  public static ExerciseListenerUnregistry provideListener(WqModule instance,
      WqFragment fragment) {
    // If the module returns null, for instance because the fragment's context is null,
    // checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideListener(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
