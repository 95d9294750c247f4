/*
 * Word study view contract: the base study view plus showWordExercise, which receives the whole
 * word bean to display.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word;

import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardWordExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.FlashcardStudyView;

public interface FlashcardWordView extends FlashcardStudyView {
    void showWordExercise(FlashcardWordExerciseBean bean);
}
