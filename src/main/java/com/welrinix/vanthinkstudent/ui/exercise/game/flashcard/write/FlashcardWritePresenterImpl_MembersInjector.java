/*
 * Writes the wrong-token color into the presenter's package-visible errorColor field after
 * construction.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write;

public final class FlashcardWritePresenterImpl_MembersInjector {
  public static void injectErrorColor(FlashcardWritePresenterImpl instance, int errorColor) {
    instance.errorColor = errorColor;
  }
}
