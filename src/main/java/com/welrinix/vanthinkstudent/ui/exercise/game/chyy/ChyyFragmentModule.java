/*
 * Supplies the exercise index, the view and three roles taken from the host context for
 * ChyyFragment's dependencies.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.chyy;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public class ChyyFragmentModule {

    public int provideExerciseIndex(ChyyFragment fragment) {
        // Throws if the fragment has no arguments; a missing key yields 0, the Bundle default.
        return fragment.getArguments().getInt("exercise_index");
    }

    public ChyyView provideView(ChyyFragment fragment) {
        return fragment;
    }

    public ExerciseProvider provideExerciseProvider(ChyyFragment fragment) {
        // The host context must implement each cast interface or a ClassCastException follows;
        // before attach getContext is null, so the cast yields null.
        return (ExerciseProvider) fragment.getContext();
    }


    public ExerciseListenerRegistry provideExerciseListenerRegistry(ChyyFragment fragment) {
        return (ExerciseListenerRegistry) fragment.getContext();
    }

    public ExerciseListenerUnregistry provideExerciseListenerUnregistry(ChyyFragment fragment) {
        return (ExerciseListenerUnregistry) fragment.getContext();
    }
}
