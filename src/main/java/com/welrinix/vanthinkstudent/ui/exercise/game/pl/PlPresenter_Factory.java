/*
 * Creates a new PlPresenterImpl on every get() from the PlView the provider returns. The
 * preferences field is not set here and needs member injection afterwards.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.pl;

import dagger.internal.Factory;

public final class PlPresenter_Factory implements Factory<PlPresenterImpl> {
  private final javax.inject.Provider<PlView> plViewProvider;

  public PlPresenter_Factory(javax.inject.Provider<PlView> plViewProvider) {
    this.plViewProvider = plViewProvider;
  }

  @Override
  public PlPresenterImpl get() {
    return proxyGet(plViewProvider.get());
  }

  public static PlPresenterImpl proxyGet(PlView view) {
    return new PlPresenterImpl(view);
  }
}
