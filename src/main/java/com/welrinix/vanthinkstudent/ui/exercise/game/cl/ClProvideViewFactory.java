/*
 * Dagger factory for the ClView binding. get resolves the fragment and returns it through the
 * module, and checkNotNull throws if the result is null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.cl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClProvideViewFactory implements Factory<ClView> {
  private final ClFragmentModule module;

  private final Provider<ClFragment> fragmentProvider;

  public ClProvideViewFactory(ClFragmentModule module, Provider<ClFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ClView get() {
    return provideView(module, fragmentProvider.get());
  }

  public static ClView provideView(ClFragmentModule instance, ClFragment fragment) {
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
