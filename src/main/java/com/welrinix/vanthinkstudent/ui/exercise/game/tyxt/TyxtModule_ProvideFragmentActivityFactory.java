/*
 * Returns the fragment's host context as ExerciseListenerRegistry via
 * TyxtModule.provideFragmentActivity, throwing with the given message instead of returning null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.tyxt;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

import dagger.internal.Preconditions;

public final class TyxtModule_ProvideFragmentActivityFactory {
  public static ExerciseListenerRegistry provideFragmentActivity(TyxtModule module, TyxtFragment fragment) {
    return Preconditions.checkNotNull(module.provideFragmentActivity(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
