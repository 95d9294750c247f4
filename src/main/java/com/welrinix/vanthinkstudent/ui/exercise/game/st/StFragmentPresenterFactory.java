package com.welrinix.vanthinkstudent.ui.exercise.game.st;

import dagger.internal.Factory;

public final class StFragmentPresenterFactory implements Factory<StFragmentPresenter> {
  /**
   * Builds a new presenter for each call, with no caching.
   */
  public static StFragmentPresenter provide(StView view) {
    return new StFragmentPresenter(view);
  }
}
