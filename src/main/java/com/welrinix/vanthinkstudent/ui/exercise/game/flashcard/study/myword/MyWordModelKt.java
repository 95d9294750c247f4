/*
 * Stores the given ExerciseRepository in the presenter's service field, which must be set before
 * the presenter reads it.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword;

import com.welrinix.vanthinkstudent.repository.ExerciseRepository;

public final class MyWordModelKt {
    public static void injectService(FlashcardMyWordPresenter flashcardMyWordPresenter, ExerciseRepository exerciseRepository) {
        flashcardMyWordPresenter.service = exerciseRepository;
    }
}
