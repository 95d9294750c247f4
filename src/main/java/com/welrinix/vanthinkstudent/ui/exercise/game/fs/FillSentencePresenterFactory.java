package com.welrinix.vanthinkstudent.ui.exercise.game.fs;

import dagger.internal.Factory;

public final class FillSentencePresenterFactory implements Factory<FsPresenter> {
  /**
   * Builds a new presenter bound to the given view on every call.
   */
  public static FsPresenter newInstance(FsView view) {
    return new FsPresenter(view);
  }
}
