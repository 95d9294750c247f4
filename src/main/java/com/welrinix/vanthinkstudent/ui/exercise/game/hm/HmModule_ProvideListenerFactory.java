/*
 * Supplies an ExerciseListenerUnregistry by passing the fragment from fragmentProvider to
 * HmModule.provideListener on every get(), with no caching. The static method throws a
 * NullPointerException with a fixed message when the module returns null, which happens while the
 * fragment has no context.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.hm;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HmModule_ProvideListenerFactory implements Factory<ExerciseListenerUnregistry> {
  private final HmModule module;
  private final javax.inject.Provider<HmFragment> fragmentProvider;

  public HmModule_ProvideListenerFactory(HmModule module, javax.inject.Provider<HmFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    return provideListener(module, fragmentProvider.get());
  }

  public static ExerciseListenerUnregistry provideListener(HmModule module, HmFragment fragment) {
    return Preconditions.checkNotNull(module.provideListener(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
