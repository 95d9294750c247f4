package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write;

public final class FlashcardWriteModule_ProvideViewFactory implements c.b.c_2<FlashcardWriteView> {
  public static FlashcardWriteView provideView(
      FlashcardWriteModule module, FlashcardWriteFragment fragment) {
    // The module result is discarded. provideView returns its argument, so returning fragment is
    // equivalent.
    module.provideView(fragment);
    c.b.f_2.a(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
