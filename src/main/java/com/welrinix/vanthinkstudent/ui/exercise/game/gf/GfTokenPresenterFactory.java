package com.welrinix.vanthinkstudent.ui.exercise.game.gf;

import dagger.internal.Factory;

public final class GfTokenPresenterFactory implements Factory<GfTokenPresenter> {
  /**
   * Returns a new presenter bound to the given view on every call.
   */
  public static GfTokenPresenter newInstance(GfView view) {
    return new GfTokenPresenter(view);
  }
}
