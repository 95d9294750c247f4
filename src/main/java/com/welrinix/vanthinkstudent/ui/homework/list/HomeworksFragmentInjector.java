/*
 * Sets the fragment's presenter and adapter fields from outside; both must be set before
 * onViewCreated, which uses them.
 */
package com.welrinix.vanthinkstudent.ui.homework.list;

public final class HomeworksFragmentInjector {

  public static void injectPresenter(HomeworksFragment target, HomeworksPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectAdapter(HomeworksFragment target, me.drakeet.multitype.MultiTypeAdapter adapter) {
    target.adapter = adapter;
  }
}
