package com.welrinix.vanthinkstudent.ui.exercise.game.st;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StProvideListenerUnregistryFactory implements Factory<ExerciseListenerUnregistry> {
  public static ExerciseListenerUnregistry provideListenerUnregistry(StModule module, StFragment fragment) {
    ExerciseListenerUnregistry provided = module.provideListenerUnregistry(fragment);
    // Throws NullPointerException when the fragment has no context, so call it only after attach.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
