/*
 * Assigns the supplied RcPresenter straight into the fragment's presenter field.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rc;

public final class RcFragment_MembersInjector {

  public static void injectPresenter(RcFragment instance, RcPresenter presenter) {
    instance.presenter = presenter;
  }
}
