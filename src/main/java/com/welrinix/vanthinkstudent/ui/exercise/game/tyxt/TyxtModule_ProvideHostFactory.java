/*
 * Returns the fragment's host context as ExerciseListenerUnregistry via TyxtModule.provideHost,
 * throwing with the given message instead of returning null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.tyxt;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

import dagger.internal.Preconditions;

public final class TyxtModule_ProvideHostFactory {
  public static ExerciseListenerUnregistry provideHost(TyxtModule module, TyxtFragment fragment) {
    return Preconditions.checkNotNull(module.provideHost(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
