/*
 * A Dagger factory that gets the fragment from the provider and returns it, through StModule, as
 * its StView.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.st;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StProvideViewFactory implements Factory<StView> {
  private final StModule module;
  private final javax.inject.Provider<StFragment> stFragmentProvider;

  public StProvideViewFactory(StModule module, javax.inject.Provider<StFragment> stFragmentProvider) {
    this.module = module;
    this.stFragmentProvider = stFragmentProvider;
  }

  @Override
  public StView get() {
    return provideView(module, stFragmentProvider.get());
  }

  public static StView provideView(StModule module, StFragment fragment) {
    StView provided = module.provideView(fragment);
    // The module returns the fragment it was given, so this check fails only if the provider
    // supplied null.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
