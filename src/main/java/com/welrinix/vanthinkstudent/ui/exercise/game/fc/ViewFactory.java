package com.welrinix.vanthinkstudent.ui.exercise.game.fc;

/**
 * Provides the fragment itself as its FcView, through FcModule.
 */
public final class ViewFactory implements c.b.c_2<FcView> {
  public static FcView provide(FcModule module, FcFragment target) {
    FcView view = module.provideView(target);
    c.b.f_2.a(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
