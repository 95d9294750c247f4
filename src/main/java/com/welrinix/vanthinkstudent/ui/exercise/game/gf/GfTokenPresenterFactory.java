/*
 * Dagger factory that builds a GfTokenPresenter from a GfView taken from the supplied provider on
 * each get call.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.gf;

import dagger.internal.Factory;

public final class GfTokenPresenterFactory implements Factory<GfTokenPresenter> {
  private final javax.inject.Provider<GfView> viewProvider;

  public GfTokenPresenterFactory(javax.inject.Provider<GfView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GfTokenPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static GfTokenPresenter newInstance(GfView view) {
    return new GfTokenPresenter(view);
  }
}
