/*
 * Creates a new LrPresenter on every get call from the current LrView; nothing is cached, and
 * field injection through LrPresenterInjector is a separate step.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.lr;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LrPresenterProvider implements Factory<LrPresenter> {
  private final Provider<LrView> viewProvider;

  public LrPresenterProvider(Provider<LrView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LrPresenter get() {
    return providePresenter(viewProvider.get());
  }

  public static LrPresenter providePresenter(LrView view) {
    return new LrPresenter(view);
  }
}
