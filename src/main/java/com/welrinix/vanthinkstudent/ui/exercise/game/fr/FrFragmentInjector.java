/*
 * Static setters that write the fragment's package-private injected fields directly, one per
 * field, with no checks. The presenter must be set before onViewCreated runs, because that method
 * subscribes it.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fr;

public final class FrFragmentInjector {
  public static void setPresenter(FrFragment fragment, FrPresenter presenter) {
    fragment.presenter = presenter;
  }

  public static void setAccentColor(FrFragment fragment, int accentColor) {
    fragment.accentColor = accentColor;
  }

  public static void setOriginalTextColor(FrFragment fragment, int originalTextColor) {
    fragment.originalTextColor = originalTextColor;
  }

  public static void setPrimaryColor(FrFragment fragment, int primaryColor) {
    fragment.primaryColor = primaryColor;
  }

  public static void setExerciseIndex(FrFragment fragment, int exerciseIndex) {
    fragment.exerciseIndex = exerciseIndex;
  }
}
