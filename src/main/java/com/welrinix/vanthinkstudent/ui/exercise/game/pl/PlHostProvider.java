/*
 * Dagger factory for the ExerciseListenerRegistry a PlFragment needs. get() takes a fragment from
 * the injected provider and passes it to proxyProvideHost, which calls PlModule.provideHost and
 * refuses a null result.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.pl;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

public final class PlHostProvider implements dagger.internal.Factory<ExerciseListenerRegistry> {
  private final PlModule module;
  private final javax.inject.Provider<PlFragment> plFragmentProvider;

  public PlHostProvider(PlModule module, javax.inject.Provider<PlFragment> plFragmentProvider) {
    this.module = module;
    this.plFragmentProvider = plFragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    return proxyProvideHost(module, plFragmentProvider.get());
  }

  public static ExerciseListenerRegistry proxyProvideHost(PlModule instance,
      PlFragment fragment) {
    ExerciseListenerRegistry registry = instance.provideHost(fragment);
    // A null result throws NullPointerException with this message, so injection never stores null.
    dagger.internal.Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
