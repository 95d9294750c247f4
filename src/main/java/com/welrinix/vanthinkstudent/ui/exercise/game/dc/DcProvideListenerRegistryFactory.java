/*
 * Dagger factory for DcFragmentModule's ExerciseListenerRegistry binding. Each get resolves the
 * current fragment and passes it to the static provideListenerRegistry. That method lets
 * Preconditions.checkNotNull throw a NullPointerException with a fixed message when the module
 * returns null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.dc;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DcProvideListenerRegistryFactory implements Factory<ExerciseListenerRegistry> {
  private final DcFragmentModule module;

  private final Provider<DcFragment> fragmentProvider;

  public DcProvideListenerRegistryFactory(DcFragmentModule module, Provider<DcFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    return provideListenerRegistry(module, fragmentProvider.get());
  }

  public static ExerciseListenerRegistry provideListenerRegistry(DcFragmentModule instance, DcFragment fragment) {
    return Preconditions.checkNotNull(instance.provideListenerRegistry(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
