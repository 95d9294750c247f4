/*
 * Marker type for the flashcard writing presenter; it adds nothing to ExercisePresenter.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public interface FlashcardWritePresenter extends ExercisePresenter {

}
