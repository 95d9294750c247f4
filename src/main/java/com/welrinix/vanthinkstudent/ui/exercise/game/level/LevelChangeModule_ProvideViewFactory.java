package com.welrinix.vanthinkstudent.ui.exercise.game.level;

/**
 * Ignores provideView's result and checks and returns the fragment itself. provideView returns
 * that same object.
 */
public final class LevelChangeModule_ProvideViewFactory implements c.b.c_2<LevelChangeView> {
  public static LevelChangeView provideView(LevelChangeModule module, LevelChangeFragment fragment) {
    module.provideView(fragment);
    c.b.f_2.a(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
