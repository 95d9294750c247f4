/*
 * Assigns the injected ClPresenterImpl to ClFragment's package-visible presenter field.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.cl;

public final class ClFragment_MembersInjector {
  public static void injectPresenter(ClFragment instance, ClPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
