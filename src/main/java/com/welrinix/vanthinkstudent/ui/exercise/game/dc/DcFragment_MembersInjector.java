/*
 * Assigns the injected DcPresenterImpl to DcFragment's package-visible presenter field.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.dc;

public final class DcFragment_MembersInjector {
  public static void injectPresenter(DcFragment instance, DcPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
