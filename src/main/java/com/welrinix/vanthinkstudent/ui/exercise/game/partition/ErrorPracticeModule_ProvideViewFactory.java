package com.welrinix.vanthinkstudent.ui.exercise.game.partition;

public final class ErrorPracticeModule_ProvideViewFactory implements dagger.internal.Factory<ErrorPracticeView> {

    /**
     * The view is the fragment itself, so a non-null fragment gives a non-null result.
     */
    public static ErrorPracticeView provideView(ErrorPracticeModule instance, ErrorPracticeFragment fragment) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
