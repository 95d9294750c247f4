/*
 * Gets the exercise provider from the module; if that is null, Dagger's checkNotNull throws a
 * NullPointerException with the given message.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.tb;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Preconditions;

public final class TbExerciseProviderFactory {
  public static ExerciseProvider provideExerciseProvider(TbFragmentModule module, TbFragment fragment) {
    return Preconditions.checkNotNull(module.provideExerciseProvider(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
