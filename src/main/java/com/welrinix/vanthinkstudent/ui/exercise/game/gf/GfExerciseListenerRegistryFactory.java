package com.welrinix.vanthinkstudent.ui.exercise.game.gf;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GfExerciseListenerRegistryFactory implements Factory<ExerciseListenerRegistry> {
  public static ExerciseListenerRegistry provideExerciseListenerRegistry(GfFragmentModule module, GfFragment gfFragment) {
    ExerciseListenerRegistry registry = module.provideExerciseListenerRegistry(gfFragment);
    // A null registry is rejected here with a NullPointerException instead of being handed on.
    Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
