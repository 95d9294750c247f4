/*
 * Dagger factory that supplies the ExerciseListenerRegistry for the Mg exercise screen. Each get()
 * call takes the current MgFragment from the provider and has MgModule cast that fragment's
 * context. A null result is rejected with a NullPointerException rather than returned.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.mg;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MgCallbacksFactory implements Factory<ExerciseListenerRegistry> {
  private final MgModule module;

  private final Provider<MgFragment> hostProvider;

  public MgCallbacksFactory(MgModule module, Provider<MgFragment> hostProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    return provideCallbacks(module, hostProvider.get());
  }

  public static ExerciseListenerRegistry provideCallbacks(MgModule instance,
      MgFragment host) {
    return Preconditions.checkNotNull(instance.provideCallbacks(host), "Cannot return null from a non-@Nullable @Provides method");
  }
}
