/*
 * Builds an ExerciseListenerUnregistry by taking the current LrFragment from the fragment provider
 * and handing it to LrModule.provideExerciseCallback, which casts the fragment's context.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.lr;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExerciseCallbackProvider implements Factory<ExerciseListenerUnregistry> {
  private final LrModule module;

  private final Provider<LrFragment> fragmentProvider;

  public ExerciseCallbackProvider(LrModule module, Provider<LrFragment> fragmentProvider) {

    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    return provideExerciseCallback(module, fragmentProvider.get());
  }

  public static ExerciseListenerUnregistry provideExerciseCallback(
      LrModule instance, LrFragment fragment) {
    // A null from the module becomes a NullPointerException with this message, so get and any
    // direct caller of this static helper fail the same way.
    return Preconditions.checkNotNull(
        instance.provideExerciseCallback(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
