/*
 * Dagger factory for PlView. get() takes a fragment from the injected provider, and
 * proxyProvideView returns that same fragment after checking it is not null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.pl;

public final class PlViewProvider implements dagger.internal.Factory<PlView> {
  private final PlModule module;
  private final javax.inject.Provider<PlFragment> plFragmentProvider;

  public PlViewProvider(PlModule module, javax.inject.Provider<PlFragment> plFragmentProvider) {
    this.module = module;
    this.plFragmentProvider = plFragmentProvider;
  }

  @Override
  public PlView get() {
    return proxyProvideView(module, plFragmentProvider.get());
  }

  public static PlView proxyProvideView(PlModule instance, PlFragment fragment) {
    // The module's return value is dropped. The fragment is returned directly, and it is the same
    // object provideView returns.
    instance.provideView(fragment);
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
