/*
 * Supplies an ExerciseListenerRegistry by passing the fragment from fragmentProvider to
 * HmModule.provideHost on every get(), with no caching. The static method throws a
 * NullPointerException with a fixed message when the module returns null, which happens while the
 * fragment has no context.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.hm;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HmModule_ProvideHostFactory implements Factory<ExerciseListenerRegistry> {
  private final HmModule module;
  private final javax.inject.Provider<HmFragment> fragmentProvider;

  public HmModule_ProvideHostFactory(HmModule module, javax.inject.Provider<HmFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    return provideHost(module, fragmentProvider.get());
  }

  public static ExerciseListenerRegistry provideHost(HmModule module, HmFragment fragment) {
    return Preconditions.checkNotNull(module.provideHost(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
