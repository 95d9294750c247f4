/*
 * Sets MgFragment's presenter field directly, before onViewCreated uses it.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.mg;

public final class MgFragmentMembersInjector  {

  public static void injectPresenter(MgFragment instance, MgPresenter presenter) {
    instance.presenter = presenter;
  }
}
