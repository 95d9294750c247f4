/*
 * Calls the module, checks the fragment is not null, and returns it as the HomeworksView; a null
 * fragment fails here with an exception.
 */
package com.welrinix.vanthinkstudent.ui.homework.list;

public final class HomeworksFragmentModule_ProvideViewFactory {

  public static HomeworksView provideView(HomeworksFragmentModule module, HomeworksFragment fragment) {
    module.provideView(fragment);
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return (HomeworksView) fragment;
  }
}
