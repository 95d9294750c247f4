/*
 * Assigns the correct and error colours straight into a built DcPresenterImpl's package-private
 * fields, which refreshView later reads when rendering results.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.dc;

public final class DcPresenterFieldInjector {
  public static void setCorrectColor(DcPresenterImpl instance, int correctColor) {
    instance.correctColor = correctColor;
  }

  public static void setErrorColor(DcPresenterImpl instance, int errorColor) {
    instance.errorColor = errorColor;
  }
}
