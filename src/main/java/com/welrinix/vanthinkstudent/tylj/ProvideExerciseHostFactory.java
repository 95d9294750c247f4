/*
 * Supplies the ExerciseListenerUnregistry for a TyljFragment by asking the TyljModule for it.
 * get() takes the fragment from the provider on each call and passes it to the static method,
 * which rejects a null result.
 */
package com.welrinix.vanthinkstudent.tylj;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideExerciseHostFactory implements Factory<ExerciseListenerUnregistry> {
  private final TyljModule module;

  private final Provider<TyljFragment> fragmentProvider;

  public ProvideExerciseHostFactory(
      TyljModule module,
      Provider<TyljFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    return provideExerciseHost(module, fragmentProvider.get());
  }

  /**
   * Throws NullPointerException with the given message when the module returns null.
   */
  public static ExerciseListenerUnregistry provideExerciseHost(TyljModule module,
      TyljFragment fragment) {
    return Preconditions.checkNotNull(module.provideExerciseHost(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
