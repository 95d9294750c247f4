/*
 * Dagger factory that builds an FsPresenter by taking an FsView from the supplied provider on each
 * get call and passing it to the presenter's constructor.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fs;

import dagger.internal.Factory;

public final class FillSentencePresenterFactory implements Factory<FsPresenter> {
  private final javax.inject.Provider<FsView> viewProvider;

  public FillSentencePresenterFactory(javax.inject.Provider<FsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FsPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static FsPresenter newInstance(FsView view) {
    return new FsPresenter(view);
  }
}
