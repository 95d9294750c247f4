package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword;

public final class FlashcardMyWordViewFactory implements c.b.c_2<FlashcardMyWordView> {
  /**
   * Returns the fragment itself, the same object that provideView returns.
   */
  public static FlashcardMyWordView proxyProvideView(FlashcardMyWordModule instance,
      FlashcardMyWordFragment fragment) {
    instance.provideView(fragment);
    c.b.f_2.a(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
