package com.welrinix.vanthinkstudent.ui.exercise.game.hm;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HmModule_ProvideActivityFactory implements Factory<ExerciseProvider> {
  public static ExerciseProvider provideActivity(HmModule module, HmFragment fragment) {
    // A detached fragment has a null context, which the cast passes through, so this check throws.
    return Preconditions.checkNotNull(module.provideActivity(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
