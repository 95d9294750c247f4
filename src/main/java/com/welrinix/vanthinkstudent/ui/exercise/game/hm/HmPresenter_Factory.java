package com.welrinix.vanthinkstudent.ui.exercise.game.hm;

import dagger.internal.Factory;

public final class HmPresenter_Factory implements Factory<HmPresenter> {
  /**
   * Colours and sizes are not set here; HmPresenterFieldSetter assigns them.
   */
  public static HmPresenter newInstance(HmView view) {
    return new HmPresenter(view);
  }
}
