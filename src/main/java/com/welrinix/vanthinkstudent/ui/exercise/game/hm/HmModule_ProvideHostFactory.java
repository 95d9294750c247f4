package com.welrinix.vanthinkstudent.ui.exercise.game.hm;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HmModule_ProvideHostFactory implements Factory<ExerciseListenerRegistry> {
  public static ExerciseListenerRegistry provideHost(HmModule module, HmFragment fragment) {
    // Throws here if the fragment has no context, since the cast leaves null unchanged.
    return Preconditions.checkNotNull(module.provideHost(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
