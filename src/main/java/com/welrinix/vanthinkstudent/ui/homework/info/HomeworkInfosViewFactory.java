/*
 * Returns the fragment as its HomeworkInfosView after calling the module's provideView and
 * checking the fragment for null.
 */
package com.welrinix.vanthinkstudent.ui.homework.info;

public final class HomeworkInfosViewFactory {

  /** Proxies {@link HomeworkInfosModule#provideView(HomeworkInfosFragment)}. */
  public static HomeworkInfosView proxyProvideView(HomeworkInfosModule instance,
      HomeworkInfosFragment fragment) {
    instance.provideView(fragment);
    // Throws NullPointerException with this message when fragment is null.
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
