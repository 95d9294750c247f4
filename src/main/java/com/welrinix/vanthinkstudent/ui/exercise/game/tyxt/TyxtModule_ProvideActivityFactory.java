/*
 * Returns the fragment's host context as ExerciseProvider via TyxtModule.provideActivity, throwing
 * with the given message instead of returning null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.tyxt;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Preconditions;

public final class TyxtModule_ProvideActivityFactory {
  public static ExerciseProvider provideActivity(TyxtModule module, TyxtFragment fragment) {
    return Preconditions.checkNotNull(module.provideActivity(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
