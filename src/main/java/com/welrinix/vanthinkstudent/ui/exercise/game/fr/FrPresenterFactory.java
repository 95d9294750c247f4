/*
 * Dagger factory: get takes a FrView from the provider and builds a new FrPresenter, whose
 * voiceVerifier and prefs fields are filled separately by FrPresenterMembersInjector.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fr;

public final class FrPresenterFactory implements dagger.internal.Factory<FrPresenter> {
  private final javax.inject.Provider<FrView> viewProvider;

  public FrPresenterFactory(javax.inject.Provider<FrView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FrPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static FrPresenter newInstance(FrView view) {
    return new FrPresenter(view);
  }
}
