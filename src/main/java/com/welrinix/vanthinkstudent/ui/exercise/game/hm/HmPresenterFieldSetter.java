/*
 * Writes the four styling fields that HmPresenter's renderWord reads by assigning them directly;
 * each needs to run before subscribe triggers the first render.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.hm;

public final class HmPresenterFieldSetter {
  public static void setCharStyle(HmPresenter instance, int charStyle) {
    instance.charStyle = charStyle;
  }

  public static void setRightColor(HmPresenter instance, int rightColor) {
    instance.rightColor = rightColor;
  }

  public static void setWrongColor(HmPresenter instance, int wrongColor) {
    instance.wrongColor = wrongColor;
  }

  public static void setLetterSize(HmPresenter instance, float letterSize) {
    instance.letterSize = letterSize;
  }
}
