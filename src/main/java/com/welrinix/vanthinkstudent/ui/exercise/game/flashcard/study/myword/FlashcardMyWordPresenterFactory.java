/*
 * Dagger factory that builds a new FlashcardMyWordPresenter for the view from its provider on
 * every get(); it keeps no instance between calls.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword;

public final class FlashcardMyWordPresenterFactory implements dagger.internal.Factory<FlashcardMyWordPresenter> {
  private final javax.inject.Provider<FlashcardMyWordView> viewProvider;

  public FlashcardMyWordPresenterFactory(javax.inject.Provider<FlashcardMyWordView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FlashcardMyWordPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static FlashcardMyWordPresenter newInstance(FlashcardMyWordView view) {
    return new FlashcardMyWordPresenter(view);
  }
}
