/*
 * Builds a new HmPresenter on each get() from the HmView supplied by viewProvider, with no
 * caching; newInstance builds one without the factory.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.hm;

import dagger.internal.Factory;

public final class HmPresenter_Factory implements Factory<HmPresenter> {
  private final javax.inject.Provider<HmView> viewProvider;

  public HmPresenter_Factory(javax.inject.Provider<HmView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public HmPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static HmPresenter newInstance(HmView view) {
    return new HmPresenter(view);
  }
}
