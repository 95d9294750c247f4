/*
 * Supplies the ExerciseProvider for an FsFragment. get resolves the fragment from its provider on
 * each call and delegates to FsFragmentModule, which casts the fragment's context.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fs;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public final class FsContextFactory implements dagger.internal.Factory<ExerciseProvider> {
  private final FsFragmentModule instance;
  private final javax.inject.Provider<FsFragment> fragmentProvider;

  public FsContextFactory(FsFragmentModule instance, javax.inject.Provider<FsFragment> fragmentProvider) {
    this.instance = instance;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    return proxyProvideExerciseProvider(instance, fragmentProvider.get());
  }

  public static ExerciseProvider proxyProvideExerciseProvider(FsFragmentModule instance,
      FsFragment fragment) {
    ExerciseProvider provider = instance.provideExerciseProvider(fragment);
    // If the module returns null, Dagger's precondition throws NullPointerException here rather
    // than returning null.
    dagger.internal.Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
