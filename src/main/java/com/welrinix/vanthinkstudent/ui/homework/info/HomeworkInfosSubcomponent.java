package com.welrinix.vanthinkstudent.ui.homework.info;

/**
 * Typed to HomeworkInfosFragment, and its nested Builder uses the same type.
 */
public interface HomeworkInfosSubcomponent extends c.a.b_2<HomeworkInfosFragment> {

  abstract class Builder extends c.a.b_2.a<HomeworkInfosFragment> {

  }
}
