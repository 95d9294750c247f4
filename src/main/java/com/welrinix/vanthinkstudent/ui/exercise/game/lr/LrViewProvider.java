/*
 * Supplies the LrView as the LrFragment itself, via LrModule.provideView, fetching the fragment
 * from its provider on each get.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.lr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LrViewProvider implements Factory<LrView> {
  private final LrModule module;

  private final Provider<LrFragment> fragmentProvider;

  public LrViewProvider(LrModule module, Provider<LrFragment> fragmentProvider) {

    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LrView get() {
    return provideView(module, fragmentProvider.get());
  }

  public static LrView provideView(LrModule instance, LrFragment fragment) {
    // A null fragment from the provider leads to a NullPointerException with this message instead
    // of a null view.
    return Preconditions.checkNotNull(
        instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
