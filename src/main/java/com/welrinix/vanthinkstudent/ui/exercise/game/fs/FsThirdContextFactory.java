package com.welrinix.vanthinkstudent.ui.exercise.game.fs;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

/**
 * Supplies the ExerciseListenerUnregistry for an FsFragment. get resolves the fragment from its
 * provider on each call and delegates to FsFragmentModule, which casts the fragment's context. A
 * null result from the module is rejected by Dagger's precondition with a NullPointerException
 * instead of being returned.
 */
public final class FsThirdContextFactory implements dagger.internal.Factory<ExerciseListenerUnregistry> {
  private final FsFragmentModule instance;
  private final javax.inject.Provider<FsFragment> fragmentProvider;

  public FsThirdContextFactory(FsFragmentModule instance, javax.inject.Provider<FsFragment> fragmentProvider) {
    this.instance = instance;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    return proxyProvideListenerUnregistry(instance, fragmentProvider.get());
  }

  public static ExerciseListenerUnregistry proxyProvideListenerUnregistry(FsFragmentModule instance,
      FsFragment fragment) {
    ExerciseListenerUnregistry unregistry = instance.provideListenerUnregistry(fragment);
    dagger.internal.Preconditions.checkNotNull(unregistry, "Cannot return null from a non-@Nullable @Provides method");
    return unregistry;
  }
}
