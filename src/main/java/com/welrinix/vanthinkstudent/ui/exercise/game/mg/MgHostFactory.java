/*
 * Dagger factory for the ExerciseProvider. get() takes the current MgFragment from its provider
 * and has MgModule cast the fragment's context, so that context must implement ExerciseProvider. A
 * null result raises a NullPointerException.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.mg;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MgHostFactory implements Factory<ExerciseProvider> {
  private final MgModule module;

  private final Provider<MgFragment> hostProvider;

  public MgHostFactory(MgModule module, Provider<MgFragment> hostProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
  }

  @Override
  public ExerciseProvider get() {
    return provideHost(module, hostProvider.get());
  }

  public static ExerciseProvider provideHost(MgModule instance, MgFragment host) {
    return Preconditions.checkNotNull(instance.provideHost(host), "Cannot return null from a non-@Nullable @Provides method");
  }
}
