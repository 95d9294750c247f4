package com.welrinix.vanthinkstudent.ui.exercise.game.rs;

public final class RsModuleProvideViewFactory implements dagger.internal.Factory<RsView> {

  /** Proxies {@link RsModule#provideView(RsFragment)}. */
  public static RsView proxyProvideView(RsModule module, RsFragment fragment) {
    module.provideView(fragment);
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
