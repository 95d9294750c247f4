/*
 * Builds a new FlashcardWritePresenterImpl from the view its provider supplies, each time get is
 * called. Only the constructor runs here; errorColor is filled separately through the presenter's
 * members injector.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write;

public final class FlashcardWritePresenterImpl_Factory
    implements dagger.internal.Factory<FlashcardWritePresenterImpl> {
  private final javax.inject.Provider<FlashcardWriteView> viewProvider;

  public FlashcardWritePresenterImpl_Factory(javax.inject.Provider<FlashcardWriteView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FlashcardWritePresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static FlashcardWritePresenterImpl newInstance(FlashcardWriteView view) {
    return new FlashcardWritePresenterImpl(view);
  }
}
