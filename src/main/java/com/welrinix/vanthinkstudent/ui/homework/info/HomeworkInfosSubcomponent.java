/*
 * Declares the dagger.android injector for HomeworkInfosFragment, along with its builder.
 */
package com.welrinix.vanthinkstudent.ui.homework.info;

public interface HomeworkInfosSubcomponent extends dagger.android.AndroidInjector<HomeworkInfosFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<HomeworkInfosFragment> {

  }
}
