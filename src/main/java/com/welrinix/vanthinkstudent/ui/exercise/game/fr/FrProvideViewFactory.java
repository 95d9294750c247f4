/*
 * Dagger factory that supplies the fragment as its own view. provide calls the module's
 * provideView but returns the fragment argument after checking it for null. Because the module
 * returns that same fragment, the outcome is identical.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fr;

public final class FrProvideViewFactory implements dagger.internal.Factory<FrView> {
  private final FrModule module;
  private final javax.inject.Provider<FrFragment> fragmentProvider;

  public FrProvideViewFactory(FrModule module, javax.inject.Provider<FrFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FrView get() {
    return provide(module, fragmentProvider.get());
  }

  /**
   * Proxies {@link FrModule#provideView(FrFragment)}.
   */
  public static FrView provide(FrModule module, FrFragment fragment) {
    module.provideView(fragment);
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
