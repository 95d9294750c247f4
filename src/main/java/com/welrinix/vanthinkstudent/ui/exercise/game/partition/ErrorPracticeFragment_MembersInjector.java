/*
 * Sets the fragment's package-visible presenter, which onViewCreated and the click handler use.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.partition;

public final class ErrorPracticeFragment_MembersInjector {

    public static void injectPresenter(ErrorPracticeFragment instance, ErrorPracticePresenter presenter) {
        instance.presenter = presenter;
    }
}
