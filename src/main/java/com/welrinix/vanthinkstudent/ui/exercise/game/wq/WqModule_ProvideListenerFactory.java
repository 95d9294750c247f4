package com.welrinix.vanthinkstudent.ui.exercise.game.wq;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WqModule_ProvideListenerFactory implements Factory<ExerciseListenerUnregistry> {
  public static ExerciseListenerUnregistry provideListener(WqModule instance,
      WqFragment fragment) {
    return Preconditions.checkNotNull(instance.provideListener(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
