/*
 * Dagger factory for the DcView binding. get resolves the fragment and returns it through the
 * module, and checkNotNull throws if the result is null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.dc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DcProvideViewFactory implements Factory<DcView> {
  private final DcFragmentModule module;

  private final Provider<DcFragment> fragmentProvider;

  public DcProvideViewFactory(DcFragmentModule module, Provider<DcFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DcView get() {
    return provideView(module, fragmentProvider.get());
  }

  public static DcView provideView(DcFragmentModule instance, DcFragment fragment) {
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
