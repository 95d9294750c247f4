package com.welrinix.vanthinkstudent.ui.exercise.game.pl;

import dagger.internal.Factory;

public final class PlPresenter_Factory implements Factory<PlPresenter2> {
  private final javax.inject.Provider<PlView> plViewProvider;

  public PlPresenter_Factory(javax.inject.Provider<PlView> plViewProvider) {
    this.plViewProvider = plViewProvider;
  }

  @Override
  public PlPresenter2 get() {
    return proxyGet(plViewProvider.get());
  }

  /**
   * Takes only the view. The preferences field is set later by PlPresenter_MembersInjector.
   */
  public static PlPresenter2 proxyGet(PlView view) {
    return new PlPresenter2(view);
  }
}
