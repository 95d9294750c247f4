/*
 * Static setters write the presenter and four int fields directly into an OrFragment. This only
 * compiles while those fields stay non-private and this class stays in the same package.
 * injectPresenter must run before onViewCreated, which uses the presenter.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.or;

public final class OrFragment_MembersInjector {
  public static void injectPresenter(OrFragment fragment, OrPresenterImpl presenter) {
    fragment.presenter = presenter;
  }

  public static void injectNormalTextColor(OrFragment fragment, int normalTextColor) {
    fragment.normalTextColor = normalTextColor;
  }

  public static void injectOriginalTextColor(OrFragment fragment, int originalTextColor) {
    fragment.originalTextColor = originalTextColor;
  }

  public static void injectExerciseIndex(OrFragment fragment, int exerciseIndex) {
    fragment.exerciseIndex = exerciseIndex;
  }

  public static void injectAccentColor(OrFragment fragment, int accentColor) {
    fragment.accentColor = accentColor;
  }
}
