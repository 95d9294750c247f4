/*
 * Asks the module for the listener unregistry, which is the fragment's host context, and throws a
 * NullPointerException with the message if that is null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.tb;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

import dagger.internal.Preconditions;

public final class TbListenerUnregistryFactory {
  public static ExerciseListenerUnregistry provideListenerUnregistry(TbFragmentModule module, TbFragment fragment) {
    return Preconditions.checkNotNull(module.provideListenerUnregistry(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
