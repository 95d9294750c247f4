/*
 * Asks the module for the listener registry, which is the fragment's host context, and throws a
 * NullPointerException with the message if that is null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.tb;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

import dagger.internal.Preconditions;

public final class TbListenerRegistryFactory {
  public static ExerciseListenerRegistry provideListenerRegistry(TbFragmentModule module, TbFragment fragment) {
    return Preconditions.checkNotNull(module.provideListenerRegistry(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
