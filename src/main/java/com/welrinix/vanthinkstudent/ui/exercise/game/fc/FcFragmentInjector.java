/*
 * Sets the fragment's package-private presenter field from outside the class.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fc;

public final class FcFragmentInjector {
  public static void injectPresenter(FcFragment instance, FcPresenter presenter) {
    instance.presenter = presenter;
  }
}
