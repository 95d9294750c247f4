package com.welrinix.vanthinkstudent.ui.exercise.game.level;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

/**
 * The module's result is passed to Preconditions.checkNotNull with a null-return message before it is returned.
 */
public final class LevelChangeModule_ProvideActivityFactory implements dagger.internal.Factory<ExerciseProvider> {
  public static ExerciseProvider provideActivity(LevelChangeModule module, LevelChangeFragment fragment) {
    ExerciseProvider provider = module.provideActivity(fragment);
    dagger.internal.Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
