/*
 * Dagger factory that, on each get(), supplies the current ErrorPracticeFragment as its
 * ErrorPracticeView.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.partition;

public final class ErrorPracticeModule_ProvideViewFactory implements dagger.internal.Factory<ErrorPracticeView> {
  private final ErrorPracticeModule module;
  private final javax.inject.Provider<ErrorPracticeFragment> errorPracticeFragmentProvider;

  public ErrorPracticeModule_ProvideViewFactory(ErrorPracticeModule module, javax.inject.Provider<ErrorPracticeFragment> errorPracticeFragmentProvider) {
    this.module = module;
    this.errorPracticeFragmentProvider = errorPracticeFragmentProvider;
  }

  @Override
  public ErrorPracticeView get() {
    return provideView(module, errorPracticeFragmentProvider.get());
  }

    public static ErrorPracticeView provideView(ErrorPracticeModule instance, ErrorPracticeFragment fragment) {
        // The module returns the fragment itself, so this check fails only if the provider gives
        // null.
        return dagger.internal.Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
