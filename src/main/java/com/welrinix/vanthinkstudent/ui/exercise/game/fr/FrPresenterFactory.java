package com.welrinix.vanthinkstudent.ui.exercise.game.fr;

/**
 * Creates the presenter only. voiceVerifier and prefs are injected separately.
 */
public final class FrPresenterFactory implements c.b.c_2<FrPresenter> {
  public static FrPresenter newInstance(FrView view) {
    return new FrPresenter(view);
  }
}
