/*
 * Dagger factory that hands out SsFragment as its SsView, reading the fragment from the provider
 * on each get call.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.ss;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SsFragmentModule_ProvideSsViewFactory implements Factory<SsView> {
  private final SsFragmentModule module;
  private final javax.inject.Provider<SsFragment> ssFragmentProvider;

  public SsFragmentModule_ProvideSsViewFactory(SsFragmentModule module, javax.inject.Provider<SsFragment> ssFragmentProvider) {
    this.module = module;
    this.ssFragmentProvider = ssFragmentProvider;
  }

  @Override
  public SsView get() {
    return proxyProvideSsView(module, ssFragmentProvider.get());
  }

  public static SsView proxyProvideSsView(SsFragmentModule instance, SsFragment fragment) {
    // The module returns its argument unchanged, so the fragment that was passed in is
    // null-checked and returned directly.
    instance.provideSsView(fragment);
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
