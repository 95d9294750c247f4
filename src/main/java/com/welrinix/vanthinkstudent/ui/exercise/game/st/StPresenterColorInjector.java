/*
 * Writes the two grading colors into the presenter's package-visible fields. They must be set
 * before commit, which copies them into the answer items.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.st;

public final class StPresenterColorInjector {
    public static void setRightColor(StFragmentPresenter presenter, int color) {
        presenter.rightColor = color;
    }

    public static void setWrongColor(StFragmentPresenter presenter, int color) {
        presenter.wrongColor = color;
    }
}
