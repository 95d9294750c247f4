/*
 * Dagger factory for ClFragmentModule's ExerciseListenerUnregistry binding. Each get resolves the
 * current fragment and passes it to the static provideListenerUnregistry. That method lets
 * Preconditions.checkNotNull throw a NullPointerException with a fixed message when the module
 * returns null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.cl;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClProvideListenerUnregistryFactory implements Factory<ExerciseListenerUnregistry> {
  private final ClFragmentModule module;

  private final Provider<ClFragment> fragmentProvider;

  public ClProvideListenerUnregistryFactory(ClFragmentModule module, Provider<ClFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    return provideListenerUnregistry(module, fragmentProvider.get());
  }

  public static ExerciseListenerUnregistry provideListenerUnregistry(ClFragmentModule instance,
      ClFragment fragment) {
    return Preconditions.checkNotNull(instance.provideListenerUnregistry(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
