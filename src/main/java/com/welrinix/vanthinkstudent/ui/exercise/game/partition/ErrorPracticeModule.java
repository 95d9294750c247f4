/*
 * Supplies the error-practice screen's dependencies from its fragment: the fragment acts as the
 * view, its context as three host interfaces, and its arguments give the exercise index.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.partition;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

/**
 * 错题训练
 */

public class ErrorPracticeModule {

    ErrorPracticeView provideView(ErrorPracticeFragment fragment) {
        return fragment;
    }

    ExerciseProvider provideHostA(ErrorPracticeFragment fragment) {
        // The hosting context must implement all three host interfaces, or these casts throw
        // ClassCastException.
        return (ExerciseProvider) fragment.getContext();
    }

    ExerciseListenerRegistry provideHostB(ErrorPracticeFragment fragment) {
        return (ExerciseListenerRegistry) fragment.getContext();
    }

    ExerciseListenerUnregistry provideHostC(ErrorPracticeFragment fragment) {
        return (ExerciseListenerUnregistry) fragment.getContext();
    }

    public int provideExerciseIndex(ErrorPracticeFragment fragment) {
        // getInt returns 0 when exercise_index is absent; the fragment must have arguments set.
        return fragment.getArguments().getInt("exercise_index");
    }
}
