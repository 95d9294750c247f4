/*
 * Supplies the presenter's inputs: the homework and class ids from the fragment's arguments, and
 * the fragment itself as the HomeworkInfosView.
 */
package com.welrinix.vanthinkstudent.ui.homework.info;

public class HomeworkInfosModule {
  public int getHomeworkId(HomeworkInfosFragment homeworkInfosFragment) {
    // Expects a fragment made by newInstance; with no arguments getArguments returns null and this
    // throws.
    return homeworkInfosFragment.getArguments().getInt("homeworkId");
  }
  public int getClassId(HomeworkInfosFragment homeworkInfosFragment) {
    return homeworkInfosFragment.getArguments().getInt("classId");
  }
  public HomeworkInfosView provideView(HomeworkInfosFragment fragment) {
    return fragment;
  }
}
