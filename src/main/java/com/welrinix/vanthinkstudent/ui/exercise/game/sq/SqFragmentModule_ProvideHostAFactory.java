package com.welrinix.vanthinkstudent.ui.exercise.game.sq;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps provideExerciseHostA. A null host, for example from a detached fragment, throws
 * NullPointerException here.
 */
public final class SqFragmentModule_ProvideHostAFactory implements Factory<ExerciseProvider> {
  public static ExerciseProvider proxyProvideHostA(SqFragmentModule instance, SqFragment fragment) {
    ExerciseProvider fragment0 = instance.provideExerciseHostA(fragment);
    Preconditions.checkNotNull(fragment0, "Cannot return null from a non-@Nullable @Provides method");
    return fragment0;
  }
}
