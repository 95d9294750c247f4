/*
 * Assigns the presenter to the fragment's package-visible field, which the fragment uses in nearly
 * every callback.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write;

public final class FlashcardWriteFragment_MembersInjector {
  public static void injectPresenter(FlashcardWriteFragment fragment,
      FlashcardWritePresenterImpl presenter) {
    fragment.presenter = presenter;
  }
}
