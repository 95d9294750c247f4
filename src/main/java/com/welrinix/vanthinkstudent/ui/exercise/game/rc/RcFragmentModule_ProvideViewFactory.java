/*
 * Returns the fragment itself as RcView on each get(), fetching the fragment from its provider and
 * passing it through the module's provideView.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RcFragmentModule_ProvideViewFactory implements Factory<RcView> {
  private final RcFragmentModule module;
  private final javax.inject.Provider<RcFragment> rcFragmentProvider;

  public RcFragmentModule_ProvideViewFactory(RcFragmentModule module, javax.inject.Provider<RcFragment> rcFragmentProvider) {
    this.module = module;
    this.rcFragmentProvider = rcFragmentProvider;
  }

  @Override
  public RcView get() {
    return provideView(module, rcFragmentProvider.get());
  }

  public static RcView provideView(RcFragmentModule module, RcFragment fragment) {
    // checkNotNull guards the module's result and throws NullPointerException with this message on
    // null.
    return Preconditions.checkNotNull(module.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
