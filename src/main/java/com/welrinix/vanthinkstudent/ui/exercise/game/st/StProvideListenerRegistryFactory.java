package com.welrinix.vanthinkstudent.ui.exercise.game.st;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StProvideListenerRegistryFactory implements Factory<ExerciseListenerRegistry> {
  public static ExerciseListenerRegistry provideListenerRegistry(StModule module, StFragment fragment) {
    ExerciseListenerRegistry provided = module.provideListenerRegistry(fragment);
    // Throws NullPointerException when the fragment has no context.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
