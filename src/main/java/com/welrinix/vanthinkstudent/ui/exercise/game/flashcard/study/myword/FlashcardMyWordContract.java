/*
 * Adds nothing to ExercisePresenter; it gives the my-word presenter a named contract type.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword;

import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

public interface FlashcardMyWordContract extends ExercisePresenter {

}
