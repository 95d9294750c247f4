/*
 * Yields the OrView, which is the fragment itself as returned by OrModule.provideView. The null
 * check can fail only if the fragment provider returns null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.or;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrModule_ProvideViewFactory implements Factory<OrView> {
  private final OrModule module;

  private final Provider<OrFragment> fragmentProvider;

  public OrModule_ProvideViewFactory(OrModule module, Provider<OrFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OrView get() {
    return provideView(module, fragmentProvider.get());
  }

  public static OrView provideView(OrModule instance, OrFragment fragment) {
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
