/*
 * Dagger factory that, on each get(), asks ErrorPracticeModule for the ExerciseProvider of the
 * current fragment.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.partition;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public final class ErrorPracticeModule_ProvideHostAFactory implements dagger.internal.Factory<ExerciseProvider> {
  private final ErrorPracticeModule module;
  private final javax.inject.Provider<ErrorPracticeFragment> errorPracticeFragmentProvider;

  public ErrorPracticeModule_ProvideHostAFactory(ErrorPracticeModule module, javax.inject.Provider<ErrorPracticeFragment> errorPracticeFragmentProvider) {
    this.module = module;
    this.errorPracticeFragmentProvider = errorPracticeFragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    return provideHostA(module, errorPracticeFragmentProvider.get());
  }

    public static ExerciseProvider provideHostA(ErrorPracticeModule instance, ErrorPracticeFragment fragment) {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // as it does when the fragment has no context.
        return dagger.internal.Preconditions.checkNotNull(instance.provideHostA(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
