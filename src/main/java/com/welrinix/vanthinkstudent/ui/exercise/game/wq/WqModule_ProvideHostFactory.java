package com.welrinix.vanthinkstudent.ui.exercise.game.wq;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WqModule_ProvideHostFactory implements Factory<ExerciseListenerRegistry> {
  public static ExerciseListenerRegistry provideHost(WqModule instance, WqFragment fragment) {
    return Preconditions.checkNotNull(instance.provideHost(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
