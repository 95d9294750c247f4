/*
 * Assigns the presenter straight into the fragment's package-visible field, so it must run before
 * the fragment's view is created.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rs;

public final class RsFragmentInjector {
  public static void injectPresenter(RsFragment target, RsPresenterImpl presenter) {
    target.presenter = presenter;
  }
}
