/*
 * Supplies the TyljView for a TyljFragment through TyljModule.provideView, fetching the fragment
 * from the provider on each get() call.
 */
package com.welrinix.vanthinkstudent.tylj;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideViewFactory implements Factory<TyljView> {
  private final TyljModule module;

  private final Provider<TyljFragment> fragmentProvider;

  public ProvideViewFactory(TyljModule module, Provider<TyljFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TyljView get() {
    return provideView(module, fragmentProvider.get());
  }

  /**
   * Fails with a NullPointerException rather than returning null if the module yields no view.
   */
  public static TyljView provideView(TyljModule module, TyljFragment fragment) {
    return Preconditions.checkNotNull(module.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
