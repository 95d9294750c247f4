/*
 * Supplies a GfView by passing the fragment from targetProvider to GfFragmentModule.provideView on
 * every get(), with no caching. The static provideView lets callers skip the factory object and
 * throws a NullPointerException with a fixed message if the module returns null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.gf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GfModule_ProvideViewFactory implements Factory<GfView> {
  private final GfFragmentModule gfFragmentModule;
  private final javax.inject.Provider<GfFragment> targetProvider;

  public GfModule_ProvideViewFactory(GfFragmentModule gfFragmentModule, javax.inject.Provider<GfFragment> targetProvider) {
    this.gfFragmentModule = gfFragmentModule;
    this.targetProvider = targetProvider;
  }

  @Override
  public GfView get() {
    return provideView(gfFragmentModule, targetProvider.get());
  }

    public static GfView provideView(GfFragmentModule gfFragmentModule, GfFragment target) {
        return Preconditions.checkNotNull(gfFragmentModule.provideView(target), "Cannot return null from a non-@Nullable @Provides method");
    }
}
