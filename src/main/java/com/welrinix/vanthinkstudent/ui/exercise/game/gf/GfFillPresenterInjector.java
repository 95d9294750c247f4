/*
 * Static setters that assign GfFillPresenter's package-private styling fields: the highlight,
 * normal and wrong colours and the blank underline size that render reads.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.gf;

public final class GfFillPresenterInjector {

  public static void setHighlightColor(GfFillPresenter instance, int arg0) {
    instance.highlightColor = arg0;
  }

  public static void setNormalColor(GfFillPresenter instance, int arg0) {
    instance.normalColor = arg0;
  }

  public static void setWrongColor(GfFillPresenter instance, int arg0) {
    instance.wrongColor = arg0;
  }

  public static void setBlankSize(GfFillPresenter instance, float arg0) {
    instance.blankSize = arg0;
  }
}
