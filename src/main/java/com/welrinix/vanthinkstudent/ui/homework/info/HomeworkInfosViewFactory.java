package com.welrinix.vanthinkstudent.ui.homework.info;

public final class HomeworkInfosViewFactory implements c.b.c_2<HomeworkInfosView> {

  /** Proxies {@link HomeworkInfosModule#provideView(HomeworkInfosFragment)}. */
  public static HomeworkInfosView proxyProvideView(HomeworkInfosModule instance,
      HomeworkInfosFragment fragment) {
    instance.provideView(fragment);
    c.b.f_2.a(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
