/*
 * Dagger factory that hands out SqFragment as its SqView, reading the fragment from the provider
 * on each get call.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SqFragmentModule_ProvideSqViewFactory implements Factory<SqView> {
  private final SqFragmentModule module;
  private final javax.inject.Provider<SqFragment> sqFragmentProvider;

  public SqFragmentModule_ProvideSqViewFactory(SqFragmentModule module, javax.inject.Provider<SqFragment> sqFragmentProvider) {
    this.module = module;
    this.sqFragmentProvider = sqFragmentProvider;
  }

  @Override
  public SqView get() {
    return proxyProvideSqView(module, sqFragmentProvider.get());
  }

  public static SqView proxyProvideSqView(SqFragmentModule instance, SqFragment fragment) {
    // The module returns its argument unchanged, so the fragment that was passed in is
    // null-checked and returned directly.
    instance.provideSqView(fragment);
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
