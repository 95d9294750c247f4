package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write;

public final class FlashcardWriteModule_ProvideViewFactory implements dagger.internal.Factory<FlashcardWriteView> {
  public static FlashcardWriteView provideView(
      FlashcardWriteModule module, FlashcardWriteFragment fragment) {
    // The module result is discarded. provideView returns its argument, so returning fragment is
    // equivalent.
    module.provideView(fragment);
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
