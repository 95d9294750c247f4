/*
 * Dagger factory that, on each get(), asks ErrorPracticeModule for the ExerciseListenerRegistry of
 * the current fragment.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.partition;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

public final class ErrorPracticeModule_ProvideHostBFactory implements dagger.internal.Factory<ExerciseListenerRegistry> {
  private final ErrorPracticeModule module;
  private final javax.inject.Provider<ErrorPracticeFragment> errorPracticeFragmentProvider;

  public ErrorPracticeModule_ProvideHostBFactory(ErrorPracticeModule module, javax.inject.Provider<ErrorPracticeFragment> errorPracticeFragmentProvider) {
    this.module = module;
    this.errorPracticeFragmentProvider = errorPracticeFragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    return provideHostB(module, errorPracticeFragmentProvider.get());
  }

    public static ExerciseListenerRegistry provideHostB(ErrorPracticeModule instance, ErrorPracticeFragment fragment) {
        // checkNotNull throws NullPointerException with this message when the cast gives null, as
        // it does when the fragment has no context.
        return dagger.internal.Preconditions.checkNotNull(instance.provideHostB(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
