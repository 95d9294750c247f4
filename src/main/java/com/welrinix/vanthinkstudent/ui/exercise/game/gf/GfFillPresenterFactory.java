/*
 * Dagger factory that builds a GfFillPresenter from a GfView taken from the supplied provider on
 * each get call.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.gf;

import dagger.internal.Factory;

public final class GfFillPresenterFactory implements Factory<GfFillPresenter> {
  private final javax.inject.Provider<GfView> viewProvider;

  public GfFillPresenterFactory(javax.inject.Provider<GfView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GfFillPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static GfFillPresenter newInstance(GfView view) {
    return new GfFillPresenter(view);
  }
}
