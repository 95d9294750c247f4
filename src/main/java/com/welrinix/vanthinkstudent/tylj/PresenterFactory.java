/*
 * Supplies a TyljPresenterImpl built around the TyljView passed in; both get() and newPresenter
 * create a new presenter on each call.
 */
package com.welrinix.vanthinkstudent.tylj;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<TyljPresenterImpl> {
  private final TyljView view;

  public PresenterFactory(TyljView view) {
    this.view = view;
  }

  @Override
  public TyljPresenterImpl get() {
    return newPresenter(view);
  }

  public static TyljPresenterImpl newPresenter(TyljView view) {
    return new TyljPresenterImpl(view);
  }
}
