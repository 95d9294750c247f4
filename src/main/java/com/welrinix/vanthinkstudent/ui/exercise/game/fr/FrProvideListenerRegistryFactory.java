package com.welrinix.vanthinkstudent.ui.exercise.game.fr;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

public final class FrProvideListenerRegistryFactory implements c.b.c_2<ExerciseListenerRegistry> {
  public static ExerciseListenerRegistry provide(FrModule module, FrFragment fragment) {
    // Null here means the fragment had no context when resolved.
    ExerciseListenerRegistry registry = module.provideListenerRegistry(fragment);
    c.b.f_2.a(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
