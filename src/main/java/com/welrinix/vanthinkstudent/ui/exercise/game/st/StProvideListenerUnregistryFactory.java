/*
 * A Dagger factory: each get call takes the fragment from the provider and asks StModule for its
 * ExerciseListenerUnregistry. The null check makes a missing host fail at injection time instead
 * of later.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.st;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StProvideListenerUnregistryFactory implements Factory<ExerciseListenerUnregistry> {
  private final StModule module;
  private final javax.inject.Provider<StFragment> stFragmentProvider;

  public StProvideListenerUnregistryFactory(StModule module, javax.inject.Provider<StFragment> stFragmentProvider) {
    this.module = module;
    this.stFragmentProvider = stFragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    return provideListenerUnregistry(module, stFragmentProvider.get());
  }

  /**
   * A static entry point that builds the same value without a factory instance.
   */
  public static ExerciseListenerUnregistry provideListenerUnregistry(StModule module, StFragment fragment) {
    ExerciseListenerUnregistry provided = module.provideListenerUnregistry(fragment);
    // Throws NullPointerException with this message when the module returns null, as it does when
    // the fragment's context is null at injection time.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
