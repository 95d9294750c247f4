/*
 * A Dagger factory: each get call asks the provider for the StView and builds a new
 * StFragmentPresenter around it, so every call returns a separate presenter.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.st;

import dagger.internal.Factory;

public final class StFragmentPresenterFactory implements Factory<StFragmentPresenter> {
  private final javax.inject.Provider<StView> stViewProvider;

  public StFragmentPresenterFactory(javax.inject.Provider<StView> stViewProvider) {
    this.stViewProvider = stViewProvider;
  }

  @Override
  public StFragmentPresenter get() {
    return provide(stViewProvider.get());
  }

  public static StFragmentPresenter provide(StView view) {
    return new StFragmentPresenter(view);
  }
}
