package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword;

public final class FlashcardMyWordViewFactory implements dagger.internal.Factory<FlashcardMyWordView> {
  /**
   * Returns the fragment itself, the same object that provideView returns.
   */
  public static FlashcardMyWordView proxyProvideView(FlashcardMyWordModule instance,
      FlashcardMyWordFragment fragment) {
    instance.provideView(fragment);
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
