/*
 * Dagger factory for RsView: get looks up the fragment through its provider and passes it through
 * RsModule.provideView.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rs;

public final class RsModuleProvideViewFactory implements dagger.internal.Factory<RsView> {
  private final RsModule module;
  private final javax.inject.Provider<RsFragment> rsFragmentProvider;

  public RsModuleProvideViewFactory(RsModule module, javax.inject.Provider<RsFragment> rsFragmentProvider) {
    this.module = module;
    this.rsFragmentProvider = rsFragmentProvider;
  }

  @Override
  public RsView get() {
    return proxyProvideView(module, rsFragmentProvider.get());
  }

  /** Proxies {@link RsModule#provideView(RsFragment)}. */
  public static RsView proxyProvideView(RsModule module, RsFragment fragment) {
    // The module's return value is not kept; the fragment itself is null-checked and returned,
    // which gives the same object because provideView returns its argument.
    module.provideView(fragment);
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
