package com.welrinix.vanthinkstudent.ui.exercise.game.hm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HmModule_ProvideViewFactory implements Factory<HmView> {
  public static HmView provideView(HmModule module, HmFragment fragment) {
    // The module returns the fragment itself, so this fails only for a null fragment.
    return Preconditions.checkNotNull(module.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
