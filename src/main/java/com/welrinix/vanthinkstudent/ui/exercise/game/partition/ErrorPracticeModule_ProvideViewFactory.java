package com.welrinix.vanthinkstudent.ui.exercise.game.partition;

public final class ErrorPracticeModule_ProvideViewFactory implements c.b.c_2<ErrorPracticeView> {

    /**
     * The view is the fragment itself, so a non-null fragment gives a non-null result.
     */
    public static ErrorPracticeView provideView(ErrorPracticeModule instance, ErrorPracticeFragment fragment) {
        return c.b.f_2.a(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
