/*
 * Produces the ChyyView, which the module returns as the fragment itself.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.chyy;

import dagger.internal.Preconditions;

public final class ChyyProvideViewFactory implements dagger.internal.Factory<ChyyView> {
  private final ChyyFragmentModule module;
  private final javax.inject.Provider<ChyyFragment> fragmentProvider;

  public ChyyProvideViewFactory(ChyyFragmentModule module, javax.inject.Provider<ChyyFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChyyView get() {
    return provideView(module, fragmentProvider.get());
  }



    public static ChyyView provideView(ChyyFragmentModule module, ChyyFragment fragment) {
        // Because the module returns its argument, this fails only if the provider hands back
        // null.
        return Preconditions.checkNotNull(module.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
