package com.welrinix.vanthinkstudent.ui.exercise.game.wq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WqModule_ProvideViewFactory implements Factory<WqView> {
  public static WqView provideView(WqModule instance, WqFragment fragment) {
    return Preconditions.checkNotNull(instance.provideView(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
