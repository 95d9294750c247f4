/*
 * Supplies the sentence study fragment's dependencies, all taken from the fragment: its host
 * context cast to three listener interfaces, an exercise index from its arguments, and the
 * fragment itself as its view.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public class FlashcardSentenceModule {

    /**
     * The host context must implement ExerciseProvider, ExerciseListenerRegistry and
     * ExerciseListenerUnregistry, or these casts throw ClassCastException.
     */
    public ExerciseProvider provideListener(FlashcardSentenceStudyFragment fragment) {
        return (ExerciseProvider) fragment.getContext();
    }

    public ExerciseListenerRegistry provideFlashcardCallback(FlashcardSentenceStudyFragment fragment) {
        return (ExerciseListenerRegistry) fragment.getContext();
    }

    public int provideExerciseIndex(FlashcardSentenceStudyFragment fragment) {
        // Throws if no arguments were set; a missing key gives 0.
        return fragment.getArguments().getInt("exercise_index");
    }

    public ExerciseListenerUnregistry provideStudyCallback(FlashcardSentenceStudyFragment fragment) {
        return (ExerciseListenerUnregistry) fragment.getContext();
    }

    public FlashcardSentenceView provideView(FlashcardSentenceStudyFragment fragment) {
        return fragment;
    }
}
