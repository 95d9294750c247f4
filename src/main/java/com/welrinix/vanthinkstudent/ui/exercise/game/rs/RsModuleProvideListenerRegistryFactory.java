/*
 * Dagger factory that looks up the fragment through its provider on every get and asks RsModule
 * for the listener registry. The static proxy rejects a null result with a NullPointerException,
 * and it can also be called directly with a fragment already in hand.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rs;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

public final class RsModuleProvideListenerRegistryFactory implements dagger.internal.Factory<ExerciseListenerRegistry> {
  private final RsModule module;
  private final javax.inject.Provider<RsFragment> rsFragmentProvider;

  public RsModuleProvideListenerRegistryFactory(RsModule module, javax.inject.Provider<RsFragment> rsFragmentProvider) {
    this.module = module;
    this.rsFragmentProvider = rsFragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    // Each call makes a fresh lookup through the provider; nothing is cached here.
    return proxyProvideListenerRegistry(module, rsFragmentProvider.get());
  }

  /** Proxies {@link RsModule#provideListenerRegistry(RsFragment)}. */
  public static ExerciseListenerRegistry proxyProvideListenerRegistry(RsModule module, RsFragment fragment) {
    ExerciseListenerRegistry registry = module.provideListenerRegistry(fragment);
    dagger.internal.Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
