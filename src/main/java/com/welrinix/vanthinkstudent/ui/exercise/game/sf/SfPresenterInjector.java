/*
 * Assigns the presenter to the fragment's package-visible field, which getPresenter and every
 * input callback then read.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sf;

public final class SfPresenterInjector {
    public static void injectPresenter(SfFragment fragment, SfPresenter presenter) {
        fragment.presenter = presenter;
    }
}
