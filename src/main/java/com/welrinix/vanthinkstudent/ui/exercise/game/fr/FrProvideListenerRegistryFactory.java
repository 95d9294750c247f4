package com.welrinix.vanthinkstudent.ui.exercise.game.fr;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

public final class FrProvideListenerRegistryFactory implements dagger.internal.Factory<ExerciseListenerRegistry> {
  public static ExerciseListenerRegistry provide(FrModule module, FrFragment fragment) {
    // Null here means the fragment had no context when resolved.
    ExerciseListenerRegistry registry = module.provideListenerRegistry(fragment);
    dagger.internal.Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
