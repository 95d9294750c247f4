/*
 * A Dagger factory: each get call takes the fragment from the provider and asks StModule for its
 * ExerciseListenerRegistry. The null check makes a missing host fail here instead of where the
 * registry is first used.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.st;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StProvideListenerRegistryFactory implements Factory<ExerciseListenerRegistry> {
  private final StModule module;
  private final javax.inject.Provider<StFragment> stFragmentProvider;

  public StProvideListenerRegistryFactory(StModule module, javax.inject.Provider<StFragment> stFragmentProvider) {
    this.module = module;
    this.stFragmentProvider = stFragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    return provideListenerRegistry(module, stFragmentProvider.get());
  }

  /**
   * A static entry point that builds the same value without a factory instance.
   */
  public static ExerciseListenerRegistry provideListenerRegistry(StModule module, StFragment fragment) {
    ExerciseListenerRegistry provided = module.provideListenerRegistry(fragment);
    // Throws NullPointerException with this message when the module returns null, as it does when
    // the fragment's context is null.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
