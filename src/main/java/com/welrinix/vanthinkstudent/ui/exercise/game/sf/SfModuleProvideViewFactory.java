/*
 * Supplies SfView to the presenter by passing the fragment from the provider to SfModule. Because
 * the module returns the fragment itself, the null check trips only if the provider yields null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SfModuleProvideViewFactory implements Factory<SfView> {
  private final SfModule module;
  private final javax.inject.Provider<SfFragment> sfFragmentProvider;

  public SfModuleProvideViewFactory(SfModule module, javax.inject.Provider<SfFragment> sfFragmentProvider) {
    this.module = module;
    this.sfFragmentProvider = sfFragmentProvider;
  }

  @Override
  public SfView get() {
    return provideView(module, sfFragmentProvider.get());
  }

    public static SfView provideView(SfModule instance, SfFragment sfFragment) {
        SfView provided = instance.provideView(sfFragment);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
