/*
 * Sets FsFragment's package-visible mPresenter field; must run before the fragment's lifecycle or
 * click methods use it.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fs;

public final class FsFragmentMembersInjector {
  public static void injectPresenter(FsFragment instance, FsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
