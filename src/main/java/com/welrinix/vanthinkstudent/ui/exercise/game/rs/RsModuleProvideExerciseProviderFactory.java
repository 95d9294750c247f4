/*
 * Dagger factory that looks up the fragment through its provider on every get and asks RsModule
 * for the exercise provider. The static proxy rejects a null result with a NullPointerException,
 * and it can also be called directly with a fragment already in hand.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rs;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public final class RsModuleProvideExerciseProviderFactory implements dagger.internal.Factory<ExerciseProvider> {
  private final RsModule module;
  private final javax.inject.Provider<RsFragment> rsFragmentProvider;

  public RsModuleProvideExerciseProviderFactory(RsModule module, javax.inject.Provider<RsFragment> rsFragmentProvider) {
    this.module = module;
    this.rsFragmentProvider = rsFragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    // Each call makes a fresh lookup through the provider; nothing is cached here.
    return proxyProvideExerciseProvider(module, rsFragmentProvider.get());
  }

  /** Proxies {@link RsModule#provideExerciseProvider(RsFragment)}. */
  public static ExerciseProvider proxyProvideExerciseProvider(RsModule module, RsFragment fragment) {
    ExerciseProvider provider = module.provideExerciseProvider(fragment);
    dagger.internal.Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
