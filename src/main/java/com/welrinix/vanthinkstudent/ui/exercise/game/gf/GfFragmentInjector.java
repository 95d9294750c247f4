/*
 * Static helpers that assign both presenters into GfFragment's package-private fields, from which
 * onAttach picks one.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.gf;

public final class GfFragmentInjector {
  public static void injectFillPresenter(GfFragment instance, GfFillPresenter fillPresenter) {
    instance.fillPresenter = fillPresenter;
  }

  public static void injectTokenPresenter(GfFragment instance, GfTokenPresenter tokenPresenter) {
    instance.tokenPresenter = tokenPresenter;
  }
}
