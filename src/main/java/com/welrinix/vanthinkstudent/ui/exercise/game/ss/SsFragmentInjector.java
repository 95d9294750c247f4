/*
 * Stores the given presenter in SsFragment's package-visible field; call it before the fragment's
 * onViewCreated.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.ss;

public final class SsFragmentInjector {

    public static void injectPresenter(SsFragment target, SsPresenter presenter) {
        target.presenter = presenter;
    }
}
