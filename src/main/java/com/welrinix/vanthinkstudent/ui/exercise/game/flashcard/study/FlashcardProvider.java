/*
 * Supplies the English word, its explanation and the mutable card info that the study presenter
 * shows and updates.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study;

import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardInfo;

public interface FlashcardProvider {
    String provideExplain();

    String provideEnglish();

    FlashcardInfo provideFlashInfo();
}
