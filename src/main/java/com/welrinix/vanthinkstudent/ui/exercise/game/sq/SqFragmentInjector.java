/*
 * Stores the given presenter in SqFragment's package-visible field; call it before the fragment's
 * onViewCreated.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sq;

public final class SqFragmentInjector {

    public static void injectPresenter(SqFragment target, SqPresenter presenter) {
        target.presenter = presenter;
    }
}
