/*
 * Supplies the ExerciseListenerRegistry for a TyljFragment by passing the fragment, taken fresh
 * from the provider on each get(), to TyljModule.provideWordGameHost.
 */
package com.welrinix.vanthinkstudent.tylj;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideWordGameHostFactory implements Factory<ExerciseListenerRegistry> {
  private final TyljModule module;

  private final Provider<TyljFragment> fragmentProvider;

  public ProvideWordGameHostFactory(
      TyljModule module,
      Provider<TyljFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    return provideWordGameHost(module, fragmentProvider.get());
  }

  /**
   * Wraps the module call in Preconditions.checkNotNull, so a null registry surfaces as a
   * NullPointerException when it is provided rather than later in use.
   */
  public static ExerciseListenerRegistry provideWordGameHost(TyljModule module,
      TyljFragment fragment) {
    return Preconditions.checkNotNull(module.provideWordGameHost(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
