package com.welrinix.vanthinkstudent.ui.exercise.game.tb;

/**
 * Sets TbFragment's presenter; it must run before onViewCreated, which subscribes it.
 */
public final class TbFragmentInjector {
  public static void injectPresenter(TbFragment instance, TbPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
