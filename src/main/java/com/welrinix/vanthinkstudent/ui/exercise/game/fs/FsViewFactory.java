package com.welrinix.vanthinkstudent.ui.exercise.game.fs;

/**
 * The fragment itself is the view. provideView returns that same fragment.
 */
public final class FsViewFactory implements c.b.c_2<FsView> {
  public static FsView proxyProvideView(FsFragmentModule instance, FsFragment fragment) {
    instance.provideView(fragment);
    c.b.f_2.a(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
