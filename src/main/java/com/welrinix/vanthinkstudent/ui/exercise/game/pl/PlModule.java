/*
 * Supplies PlFragment's dependencies. Three methods cast the fragment's context to the exercise
 * interfaces it must implement. The exercise index comes from the fragment's arguments, and the
 * fragment itself serves as the PlView.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.pl;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public class PlModule {

    public ExerciseProvider provideActivity(PlFragment fragment) {
        // Throws ClassCastException if the hosting context does not implement the interface.
        return (ExerciseProvider) fragment.getContext();
    }

    public ExerciseListenerRegistry provideHost(PlFragment fragment) {
        return (ExerciseListenerRegistry) fragment.getContext();
    }

    public ExerciseListenerUnregistry provideGameHost(PlFragment fragment) {
        return (ExerciseListenerUnregistry) fragment.getContext();
    }

    public int provideExerciseIndex(PlFragment fragment) {
        // A Bundle without the key gives 0, and null arguments throw.
        return fragment.getArguments().getInt("exercise_index");
    }

    public PlView provideView(PlFragment fragment) {
        return fragment;
    }

}
