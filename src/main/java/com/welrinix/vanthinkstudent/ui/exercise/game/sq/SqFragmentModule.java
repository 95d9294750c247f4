/*
 * Supplies SqFragment's dependencies: the fragment itself as SqView, its host context cast to
 * three exercise host interfaces, and the exercise index read from its arguments.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sq;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public class SqFragmentModule {

    public SqView provideSqView(SqFragment fragment) {
        return fragment;
    }

    public ExerciseProvider provideExerciseHostA(SqFragment fragment) {
        // Throws ClassCastException if the host context does not implement this interface; the two
        // methods below behave the same way.
        return (ExerciseProvider) fragment.getContext();
    }

    public ExerciseListenerRegistry provideExerciseHostB(SqFragment fragment) {
        return (ExerciseListenerRegistry) fragment.getContext();
    }

    public ExerciseListenerUnregistry provideExerciseHostC(SqFragment fragment) {
        return (ExerciseListenerUnregistry) fragment.getContext();
    }

    public int provideExerciseIndex(SqFragment fragment) {
        // Bundle.getInt gives 0 when the key is absent, but a null arguments bundle makes this
        // line throw.
        return fragment.getArguments().getInt("exercise_index");
    }
}
