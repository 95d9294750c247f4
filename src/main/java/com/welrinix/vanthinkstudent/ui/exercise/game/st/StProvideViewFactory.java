package com.welrinix.vanthinkstudent.ui.exercise.game.st;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StProvideViewFactory implements Factory<StView> {
  public static StView provideView(StModule module, StFragment fragment) {
    // The module returns the fragment itself, so this check never fails.
    StView provided = module.provideView(fragment);
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
