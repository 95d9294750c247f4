/*
 * Supplies an ExerciseProvider by passing the fragment from fragmentProvider to
 * HmModule.provideActivity on every get(), with no caching. The static method throws a
 * NullPointerException with a fixed message when the module returns null, which happens while the
 * fragment has no context.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.hm;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HmModule_ProvideActivityFactory implements Factory<ExerciseProvider> {
  private final HmModule module;
  private final javax.inject.Provider<HmFragment> fragmentProvider;

  public HmModule_ProvideActivityFactory(HmModule module, javax.inject.Provider<HmFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    return provideActivity(module, fragmentProvider.get());
  }

  public static ExerciseProvider provideActivity(HmModule module, HmFragment fragment) {
    return Preconditions.checkNotNull(module.provideActivity(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
