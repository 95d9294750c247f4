package com.welrinix.vanthinkstudent.ui.exercise.game.gf;

import dagger.internal.Factory;

public final class GfFillPresenterFactory implements Factory<GfFillPresenter> {
  public static GfFillPresenter newInstance(GfView view) {
    return new GfFillPresenter(view);
  }
}
