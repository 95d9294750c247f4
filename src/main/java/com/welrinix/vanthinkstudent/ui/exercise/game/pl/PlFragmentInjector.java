/*
 * Assigns the presenter directly to PlFragment's package-visible presenter field.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.pl;

public final class PlFragmentInjector {

  public static void injectPresenter(PlFragment instance, PlPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
