/*
 * Dagger factory for the ExerciseListenerUnregistry a PlFragment needs. get() takes a fragment
 * from the injected provider and passes it to proxyProvideGameHost, which calls
 * PlModule.provideGameHost and refuses a null result.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.pl;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

public final class PlGameHostProvider implements dagger.internal.Factory<ExerciseListenerUnregistry> {
  private final PlModule module;
  private final javax.inject.Provider<PlFragment> plFragmentProvider;

  public PlGameHostProvider(PlModule module, javax.inject.Provider<PlFragment> plFragmentProvider) {
    this.module = module;
    this.plFragmentProvider = plFragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    return proxyProvideGameHost(module, plFragmentProvider.get());
  }

  public static ExerciseListenerUnregistry proxyProvideGameHost(PlModule instance,
      PlFragment fragment) {
    // The module casts the fragment's context, so this fails if that context does not implement
    // the interface.
    ExerciseListenerUnregistry unregistry = instance.provideGameHost(fragment);
    // A null result throws NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(unregistry, "Cannot return null from a non-@Nullable @Provides method");
    return unregistry;
  }
}
