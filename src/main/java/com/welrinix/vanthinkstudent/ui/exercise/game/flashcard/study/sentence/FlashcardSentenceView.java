/*
 * The base study view plus hidePlayVoice, which the presenter calls when audio is empty.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence;

import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.FlashcardStudyView;

public interface  FlashcardSentenceView extends FlashcardStudyView{

    void hidePlayVoice();
}
