/*
 * Lets Dagger get the fragment's ExerciseProvider on demand. Each get() asks the fragment provider
 * for the fragment and passes it through LevelChangeModule.provideActivity. The static method does
 * the same work for callers that already hold a module and a fragment.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.level;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

/**
 * The module's result is passed to Preconditions.checkNotNull with a null-return message before it is returned.
 */
public final class LevelChangeModule_ProvideActivityFactory implements dagger.internal.Factory<ExerciseProvider> {
  private final LevelChangeModule module;
  private final javax.inject.Provider<LevelChangeFragment> fragmentProvider;

  public LevelChangeModule_ProvideActivityFactory(LevelChangeModule module, javax.inject.Provider<LevelChangeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    // Nothing is cached: every call resolves the fragment and repeats the cast.
    return provideActivity(module, fragmentProvider.get());
  }

  public static ExerciseProvider provideActivity(LevelChangeModule module, LevelChangeFragment fragment) {
    ExerciseProvider provider = module.provideActivity(fragment);
    dagger.internal.Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
