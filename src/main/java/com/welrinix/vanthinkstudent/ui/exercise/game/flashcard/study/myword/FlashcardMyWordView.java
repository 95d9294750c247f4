/*
 * Extends the flashcard view with two steps of the word flow: showWordResult hands a fetched bean
 * and its index to the host, and showWord fills in the word's expert state and example sentence.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword;

import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardWordExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.FlashcardStudyView;

public interface FlashcardMyWordView extends FlashcardStudyView {

    void showWordResult(int index, BaseExerciseBean bean);

    void showWord(FlashcardWordExerciseBean bean);
}
