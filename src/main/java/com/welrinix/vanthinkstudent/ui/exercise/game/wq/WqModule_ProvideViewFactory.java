/*
 * Produces the WqView for Dagger; WqModule.provideView hands back the fragment fetched from the
 * provider on each get.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.wq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WqModule_ProvideViewFactory implements Factory<WqView> {
  private final WqModule module;
  private final javax.inject.Provider<WqFragment> wqFragmentProvider;

  public WqModule_ProvideViewFactory(WqModule module, javax.inject.Provider<WqFragment> wqFragmentProvider) {
    this.module = module;
    this.wqFragmentProvider = wqFragmentProvider;
  }

  @Override
  public WqView get() {
    return provideView(module, wqFragmentProvider.get());
  }

  public static WqView provideView(WqModule instance, WqFragment fragment) {
    // The module returns its argument, so this check fails only when the provider yields a null
    // fragment.
    return Preconditions.checkNotNull(instance.provideView(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
