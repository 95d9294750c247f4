/*
 * Each get fetches the current fragment from its provider and asks OrModule for the registry,
 * which is the fragment's context cast. The static method needs no factory instance. Through
 * Preconditions.checkNotNull, a detached fragment's null context ends in a NullPointerException
 * with the given message instead of a null registry.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.or;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrModule_ProvideExerciseListenerRegistryFactory implements Factory<ExerciseListenerRegistry> {
  private final OrModule module;

  private final Provider<OrFragment> fragmentProvider;

  public OrModule_ProvideExerciseListenerRegistryFactory(OrModule module, Provider<OrFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    return provideExerciseListenerRegistry(module, fragmentProvider.get());
  }

  public static ExerciseListenerRegistry provideExerciseListenerRegistry(OrModule instance, OrFragment fragment) {
    return Preconditions.checkNotNull(instance.provideExerciseListenerRegistry(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
