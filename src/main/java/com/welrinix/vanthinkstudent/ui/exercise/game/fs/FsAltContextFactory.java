/*
 * Supplies the ExerciseListenerRegistry for an FsFragment. get takes the fragment from its
 * provider on each call and passes it to FsFragmentModule, which casts the fragment's context to
 * the registry type.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fs;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

public final class FsAltContextFactory implements dagger.internal.Factory<ExerciseListenerRegistry> {
  private final FsFragmentModule instance;
  private final javax.inject.Provider<FsFragment> fragmentProvider;

  public FsAltContextFactory(FsFragmentModule instance, javax.inject.Provider<FsFragment> fragmentProvider) {
    this.instance = instance;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    return proxyProvideListenerRegistry(instance, fragmentProvider.get());
  }

  public static ExerciseListenerRegistry proxyProvideListenerRegistry(FsFragmentModule instance,
      FsFragment fragment) {
    ExerciseListenerRegistry registry = instance.provideListenerRegistry(fragment);
    // The module's result is checked for null here; Dagger's precondition throws
    // NullPointerException with this message when the module returns null.
    dagger.internal.Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
