/*
 * Static setters that assign GfTokenPresenter's package-private correct and wrong colours, which
 * render uses at commit.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.gf;

public final class GfTokenPresenterInjector {

  public static void setCorrectColor(GfTokenPresenter instance, int arg0) {
    instance.correctColor = arg0;
  }

  public static void setWrongColor(GfTokenPresenter instance, int arg0) {
    instance.wrongColor = arg0;
  }
}
