/*
 * Dagger factory that, on each get(), asks ErrorPracticeModule for the ExerciseListenerUnregistry
 * of the current fragment.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.partition;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

public final class ErrorPracticeModule_ProvideHostCFactory implements dagger.internal.Factory<ExerciseListenerUnregistry> {
  private final ErrorPracticeModule module;
  private final javax.inject.Provider<ErrorPracticeFragment> errorPracticeFragmentProvider;

  public ErrorPracticeModule_ProvideHostCFactory(ErrorPracticeModule module, javax.inject.Provider<ErrorPracticeFragment> errorPracticeFragmentProvider) {
    this.module = module;
    this.errorPracticeFragmentProvider = errorPracticeFragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    return provideHostC(module, errorPracticeFragmentProvider.get());
  }

    public static ExerciseListenerUnregistry provideHostC(ErrorPracticeModule instance, ErrorPracticeFragment fragment) {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // which happens when the fragment's context is missing.
        return dagger.internal.Preconditions.checkNotNull(instance.provideHostC(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
