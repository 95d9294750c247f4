/*
 * Supplies FsView for an FsFragment by returning the fragment itself, resolved from its provider
 * on each get.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fs;

public final class FsViewFactory implements dagger.internal.Factory<FsView> {
  private final FsFragmentModule instance;
  private final javax.inject.Provider<FsFragment> fragmentProvider;

  public FsViewFactory(FsFragmentModule instance, javax.inject.Provider<FsFragment> fragmentProvider) {
    this.instance = instance;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FsView get() {
    return proxyProvideView(instance, fragmentProvider.get());
  }

  public static FsView proxyProvideView(FsFragmentModule instance, FsFragment fragment) {
    // provideView returns its argument, so the fragment itself is returned, and the null check is
    // made on the fragment.
    instance.provideView(fragment);
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
