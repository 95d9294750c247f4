/*
 * Dagger factory that looks up the fragment through its provider on every get and asks RsModule
 * for the listener unregistry. The static proxy rejects a null result with a NullPointerException,
 * and it can also be called directly with a fragment already in hand.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rs;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

public final class RsModuleProvideListenerUnregistryFactory implements dagger.internal.Factory<ExerciseListenerUnregistry> {
  private final RsModule module;
  private final javax.inject.Provider<RsFragment> rsFragmentProvider;

  public RsModuleProvideListenerUnregistryFactory(RsModule module, javax.inject.Provider<RsFragment> rsFragmentProvider) {
    this.module = module;
    this.rsFragmentProvider = rsFragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    // Each call makes a fresh lookup through the provider; nothing is cached here.
    return proxyProvideListenerUnregistry(module, rsFragmentProvider.get());
  }

  /** Proxies {@link RsModule#provideListenerUnregistry(RsFragment)}. */
  public static ExerciseListenerUnregistry proxyProvideListenerUnregistry(RsModule module, RsFragment fragment) {
    ExerciseListenerUnregistry unregistry = module.provideListenerUnregistry(fragment);
    dagger.internal.Preconditions.checkNotNull(unregistry, "Cannot return null from a non-@Nullable @Provides method");
    return unregistry;
  }
}
