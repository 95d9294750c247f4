/*
 * Supplies the fragment as its own FcView through FcModule, fetching the fragment from its
 * provider on every get.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fc;

public final class ViewFactory implements dagger.internal.Factory<FcView> {
  private final FcModule module;
  private final javax.inject.Provider<FcFragment> targetProvider;

  public ViewFactory(FcModule module, javax.inject.Provider<FcFragment> targetProvider) {
    this.module = module;
    this.targetProvider = targetProvider;
  }

  @Override
  public FcView get() {
    return provide(module, targetProvider.get());
  }

  public static FcView provide(FcModule module, FcFragment target) {
    FcView view = module.provideView(target);
    // A null view is rejected before it reaches the presenter.
    dagger.internal.Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
