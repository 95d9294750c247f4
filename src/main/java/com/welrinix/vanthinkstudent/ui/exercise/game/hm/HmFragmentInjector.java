/*
 * Assigns the fragment's presenter, which onViewCreated then subscribes, so this must run first.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.hm;

public final class HmFragmentInjector  {
  public static void injectPresenter(HmFragment target, HmPresenter presenter) {
    target.presenter = presenter;
  }
}
