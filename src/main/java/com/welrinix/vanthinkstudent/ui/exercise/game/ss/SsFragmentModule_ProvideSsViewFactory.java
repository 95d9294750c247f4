package com.welrinix.vanthinkstudent.ui.exercise.game.ss;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SsFragmentModule_ProvideSsViewFactory implements Factory<SsView> {
  public static SsView proxyProvideSsView(SsFragmentModule instance, SsFragment fragment) {
    // provideSsView returns its argument, so returning fragment gives the same object.
    instance.provideSsView(fragment);
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
