/*
 * Sets WqFragment's presenter field, which must happen before onViewCreated calls subscribe on it.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.wq;

public final class WqFragmentInjector {
  public static void injectPresenter(WqFragment fragment, WqPresenterImpl presenter) {
    fragment.presenter = presenter;
  }
}
