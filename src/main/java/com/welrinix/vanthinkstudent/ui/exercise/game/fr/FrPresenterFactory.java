package com.welrinix.vanthinkstudent.ui.exercise.game.fr;

/**
 * Creates the presenter only. voiceVerifier and prefs are injected separately.
 */
public final class FrPresenterFactory implements dagger.internal.Factory<FrPresenter> {
  public static FrPresenter newInstance(FrView view) {
    return new FrPresenter(view);
  }
}
