/*
 * Supplies the fragment's ExerciseListenerRegistry to Dagger. get() fetches the fragment from its
 * provider and hands it to LevelChangeModule.provideFragmentActivity, whose result must be
 * non-null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.level;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

public final class LevelChangeModule_ProvideFragmentActivityFactory implements dagger.internal.Factory<ExerciseListenerRegistry> {
  private final LevelChangeModule module;
  private final javax.inject.Provider<LevelChangeFragment> fragmentProvider;

  public LevelChangeModule_ProvideFragmentActivityFactory(LevelChangeModule module, javax.inject.Provider<LevelChangeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    return provideFragmentActivity(module, fragmentProvider.get());
  }

  public static ExerciseListenerRegistry provideFragmentActivity(LevelChangeModule module, LevelChangeFragment fragment) {
    ExerciseListenerRegistry registry = module.provideFragmentActivity(fragment);
    // A null from the module, such as when the fragment has no context, throws
    // NullPointerException here instead of reaching the consumer.
    dagger.internal.Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
