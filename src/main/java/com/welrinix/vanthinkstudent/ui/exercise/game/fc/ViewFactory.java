package com.welrinix.vanthinkstudent.ui.exercise.game.fc;

/**
 * Provides the fragment itself as its FcView, through FcModule.
 */
public final class ViewFactory implements dagger.internal.Factory<FcView> {
  public static FcView provide(FcModule module, FcFragment target) {
    FcView view = module.provideView(target);
    dagger.internal.Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
