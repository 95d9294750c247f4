package com.welrinix.vanthinkstudent.ui.exercise.game.pl;

public final class PlViewProvider implements c.b.c_2<PlView> {

  /**
   * Returns the fragment itself as the screen's view.
   */
  public static PlView proxyProvideView(PlModule instance, PlFragment fragment) {
    instance.provideView(fragment);
    c.b.f_2.a(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
