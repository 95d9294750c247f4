package com.welrinix.vanthinkstudent.ui.exercise.game.fc;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

/**
 * Provides the fragment's host context as an ExerciseProvider, through FcModule.
 */
public final class FirstCallbackFactory implements dagger.internal.Factory<ExerciseProvider> {
  public static ExerciseProvider provide(FcModule module, FcFragment target) {
    ExerciseProvider provider = module.provideFirstCallback(target);
    dagger.internal.Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
