package com.welrinix.vanthinkstudent.ui.exercise.game.pl;

public final class PlViewProvider implements dagger.internal.Factory<PlView> {

  /**
   * Returns the fragment itself as the screen's view.
   */
  public static PlView proxyProvideView(PlModule instance, PlFragment fragment) {
    instance.provideView(fragment);
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
