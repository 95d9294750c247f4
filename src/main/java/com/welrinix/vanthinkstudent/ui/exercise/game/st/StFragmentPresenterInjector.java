/*
 * Assigns the presenter to the fragment's package-visible field. This must happen before the
 * fragment's view is created.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.st;

public final class StFragmentPresenterInjector {
  public static void inject(StFragment fragment, StFragmentPresenter presenter) {
    fragment.mPresenter = presenter;
  }
}
