/*
 * Adds no members to FlashcardProvider; the sentence presenter implements it.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence;

import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.FlashcardProvider;

public interface FlashcardSentenceStudyView extends FlashcardProvider {
}
