package com.welrinix.vanthinkstudent.ui.exercise.game.sq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SqFragmentModule_ProvideSqViewFactory implements Factory<SqView> {
  public static SqView proxyProvideSqView(SqFragmentModule instance, SqFragment fragment) {
    // provideSqView returns its argument, so returning fragment gives the same object.
    instance.provideSqView(fragment);
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
