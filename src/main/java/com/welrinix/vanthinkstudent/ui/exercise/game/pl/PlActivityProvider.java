/*
 * Dagger factory for the ExerciseProvider a PlFragment needs. get() takes a fragment from the
 * injected provider and passes it, with the module, to the static provideActivity. That method
 * delegates to PlModule.provideActivity and refuses a null result.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.pl;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public final class PlActivityProvider implements dagger.internal.Factory<ExerciseProvider> {
  private final PlModule module;
  private final javax.inject.Provider<PlFragment> plFragmentProvider;

  public PlActivityProvider(PlModule module, javax.inject.Provider<PlFragment> plFragmentProvider) {
    this.module = module;
    this.plFragmentProvider = plFragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    return provideActivity(module, plFragmentProvider.get());
  }

  public static ExerciseProvider provideActivity(PlModule instance, PlFragment fragment) {
    ExerciseProvider provider = instance.provideActivity(fragment);
    // A null from the module throws NullPointerException with this message, so callers never
    // receive null.
    dagger.internal.Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
