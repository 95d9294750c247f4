/*
 * Supplies the word study fragment's dependencies: its host context cast to three listener
 * interfaces and the exercise index from its arguments.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public class FlashcardWordModule {

    public ExerciseProvider provideListener(FlashcardWordStudyFragment fragment) {
        // The host context must implement all three interfaces, else these casts throw
        // ClassCastException.
        return (ExerciseProvider) fragment.getContext();
    }

    public ExerciseListenerRegistry provideFlashcardCallback(FlashcardWordStudyFragment fragment) {
        return (ExerciseListenerRegistry) fragment.getContext();
    }

    public int provideExerciseIndex(FlashcardWordStudyFragment fragment) {
        // Throws if no arguments were set; a missing key gives 0.
        return fragment.getArguments().getInt("exercise_index");
    }

    public ExerciseListenerUnregistry provideStudyCallback(FlashcardWordStudyFragment fragment) {
        return (ExerciseListenerUnregistry) fragment.getContext();
    }

}
