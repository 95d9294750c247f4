/*
 * Sets the fragment's package-private presenter field; it must run before the fragment's view is
 * created.
 */
package com.welrinix.vanthinkstudent.ui.homework.info;

public final class HomeworkInfosFragmentInjector {

  public static void injectPresenter(HomeworkInfosFragment instance, HomeworkInfosPresenterImpl repairPresenter) {
    instance.presenter = repairPresenter;
  }
}
