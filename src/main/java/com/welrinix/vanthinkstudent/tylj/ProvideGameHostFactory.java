/*
 * Supplies the ExerciseProvider for a TyljFragment. get() fetches the fragment from its provider
 * on every call and hands it, with the module, to provideGameHost.
 */
package com.welrinix.vanthinkstudent.tylj;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideGameHostFactory implements Factory<ExerciseProvider> {
  private final TyljModule module;

  private final Provider<TyljFragment> fragmentProvider;

  public ProvideGameHostFactory(
      TyljModule module,
      Provider<TyljFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    return provideGameHost(module, fragmentProvider.get());
  }

  /**
   * Delegates to TyljModule.provideGameHost and turns a null result into a NullPointerException
   * instead of returning it.
   */
  public static ExerciseProvider provideGameHost(TyljModule module,
      TyljFragment fragment) {
    return Preconditions.checkNotNull(module.provideGameHost(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
