/*
 * Supplies the my-word fragment's dependencies. It returns the fragment itself as the view, its
 * context cast to the host, registry and unregistry interfaces, and the exercise index from its
 * arguments. Each context cast needs the fragment attached to an activity implementing that
 * interface.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public class FlashcardMyWordModule {
    FlashcardMyWordView provideView(FlashcardMyWordFragment fragment) {
        return fragment;
    }

    ExerciseProvider provideHostActivity(FlashcardMyWordFragment fragment) {
        return (ExerciseProvider) fragment.getContext();
    }

    ExerciseListenerRegistry provideTargetActivity(FlashcardMyWordFragment fragment) {
        return (ExerciseListenerRegistry) fragment.getContext();
    }

    public int provideExerciseIndex(FlashcardMyWordFragment fragment) {
        // getArguments() must be non-null; a missing "exercise_index" key yields 0, the Bundle
        // default.
        return fragment.getArguments().getInt("exercise_index");
    }


    ExerciseListenerUnregistry provideCallbackActivity(FlashcardMyWordFragment fragment) {
        return (ExerciseListenerUnregistry) fragment.getContext();
    }
}
