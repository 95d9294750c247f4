/*
 * Hands a ready presenter to the sentence study fragment by assigning the field that
 * getStudyPresenter later returns.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence;

public final class FlashcardSentenceInjectorKt {
    public static void injectPresenter(FlashcardSentenceStudyFragment flashcardSentenceStudyFragment, FlashcardSentencePresenter flashcardSentencePresenter) {
        flashcardSentenceStudyFragment.presenter = flashcardSentencePresenter;
    }
}
