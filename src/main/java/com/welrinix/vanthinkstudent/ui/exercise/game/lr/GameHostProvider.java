/*
 * Supplies an ExerciseListenerRegistry by reading the LrFragment from its provider on each get and
 * passing it to LrModule.provideGameHost, which casts the fragment's context.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.lr;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameHostProvider implements Factory<ExerciseListenerRegistry> {
  private final LrModule module;

  private final Provider<LrFragment> fragmentProvider;

  public GameHostProvider(LrModule module, Provider<LrFragment> fragmentProvider) {

    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    return provideGameHost(module, fragmentProvider.get());
  }

  public static ExerciseListenerRegistry provideGameHost(LrModule instance, LrFragment fragment) {
    // A null from provideGameHost is turned into a NullPointerException here rather than being
    // returned to the caller.
    return Preconditions.checkNotNull(
        instance.provideGameHost(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
