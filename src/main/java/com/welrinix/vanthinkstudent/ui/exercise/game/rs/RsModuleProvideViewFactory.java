package com.welrinix.vanthinkstudent.ui.exercise.game.rs;

public final class RsModuleProvideViewFactory implements c.b.c_2<RsView> {

  /** Proxies {@link RsModule#provideView(RsFragment)}. */
  public static RsView proxyProvideView(RsModule module, RsFragment fragment) {
    module.provideView(fragment);
    c.b.f_2.a(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
