/*
 * Supplies the LevelChangeView to Dagger; the value is the fragment taken from the provider.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.level;

public final class LevelChangeModule_ProvideViewFactory implements dagger.internal.Factory<LevelChangeView> {
  private final LevelChangeModule module;
  private final javax.inject.Provider<LevelChangeFragment> fragmentProvider;

  public LevelChangeModule_ProvideViewFactory(LevelChangeModule module, javax.inject.Provider<LevelChangeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LevelChangeView get() {
    return provideView(module, fragmentProvider.get());
  }

  public static LevelChangeView provideView(LevelChangeModule module, LevelChangeFragment fragment) {
    // The module call returns this same fragment, so the fragment itself is null-checked and
    // returned.
    module.provideView(fragment);
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
