/*
 * Supplies the HmView by passing the fragment from fragmentProvider to HmModule.provideView on
 * every get(). The static method rejects a null result with a NullPointerException carrying a
 * fixed message.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.hm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HmModule_ProvideViewFactory implements Factory<HmView> {
  private final HmModule module;
  private final javax.inject.Provider<HmFragment> fragmentProvider;

  public HmModule_ProvideViewFactory(HmModule module, javax.inject.Provider<HmFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HmView get() {
    return provideView(module, fragmentProvider.get());
  }

  public static HmView provideView(HmModule module, HmFragment fragment) {
    return Preconditions.checkNotNull(module.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
