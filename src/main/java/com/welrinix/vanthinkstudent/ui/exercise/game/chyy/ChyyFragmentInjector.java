/*
 * Sets ChyyFragment's presenter field, needed before its onViewCreated runs.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.chyy;

public final class ChyyFragmentInjector {
    public static void injectPresenter(ChyyFragment target, ChyyPresenter presenter) {
        target.presenter = presenter;
    }
}
