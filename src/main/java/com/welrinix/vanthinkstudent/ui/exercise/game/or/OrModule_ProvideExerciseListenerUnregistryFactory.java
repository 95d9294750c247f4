/*
 * Works like the registry factory but yields the unregistry taken from the fragment's context. The
 * fragment is read from the provider on every get, not cached, so each call reflects the
 * fragment's current attachment. A null result, as from a detached fragment, fails at once in
 * Preconditions.checkNotNull.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.or;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrModule_ProvideExerciseListenerUnregistryFactory implements Factory<ExerciseListenerUnregistry> {
  private final OrModule module;

  private final Provider<OrFragment> fragmentProvider;

  public OrModule_ProvideExerciseListenerUnregistryFactory(OrModule module, Provider<OrFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    return provideExerciseListenerUnregistry(module, fragmentProvider.get());
  }

  public static ExerciseListenerUnregistry provideExerciseListenerUnregistry(OrModule instance, OrFragment fragment) {
    return Preconditions.checkNotNull(instance.provideExerciseListenerUnregistry(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
