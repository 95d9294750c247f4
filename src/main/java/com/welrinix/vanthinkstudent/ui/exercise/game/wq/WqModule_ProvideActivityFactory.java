package com.welrinix.vanthinkstudent.ui.exercise.game.wq;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WqModule_ProvideActivityFactory implements Factory<ExerciseProvider> {
  public static ExerciseProvider provideActivity(WqModule instance, WqFragment fragment) {
    return Preconditions.checkNotNull(instance.provideActivity(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
