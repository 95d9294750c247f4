/*
 * Supplies the fragment itself wherever a HomeworksView is needed.
 */
package com.welrinix.vanthinkstudent.ui.homework.list;

public class HomeworksFragmentModule {

  public HomeworksView provideView(HomeworksFragment fragment) {
    return fragment;
  }

}
