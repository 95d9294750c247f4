/*
 * Produces the ExerciseProvider for Dagger by calling WqModule.provideActivity with a fragment
 * fetched from the provider on each get.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.wq;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WqModule_ProvideActivityFactory implements Factory<ExerciseProvider> {
  private final WqModule module;
  private final javax.inject.Provider<WqFragment> wqFragmentProvider;

  public WqModule_ProvideActivityFactory(WqModule module, javax.inject.Provider<WqFragment> wqFragmentProvider) {
    this.module = module;
    this.wqFragmentProvider = wqFragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    return provideActivity(module, wqFragmentProvider.get());
  }

  public static ExerciseProvider provideActivity(WqModule instance, WqFragment fragment) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, for
    // example when the fragment's context is null because it is not attached.
    return Preconditions.checkNotNull(instance.provideActivity(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
