/*
 * Supplies the fragment's dependencies: the three host interfaces by casting the fragment's
 * context, the exercise index from its arguments, and the fragment itself as RcView.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rc;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class RcFragmentModule {

    @Provides
    public ExerciseProvider provideHostA(RcFragment fragment) {
        // Throws ClassCastException if the context does not implement the interface. Before
        // attachment getContext is null, and the cast yields null.
        return (ExerciseProvider) fragment.getContext();
    }

    @Provides
    public ExerciseListenerRegistry provideHostB(RcFragment fragment) {
        return (ExerciseListenerRegistry) fragment.getContext();
    }

    @Provides
    public int provideExerciseIndex(RcFragment fragment) {
        // Bundle.getInt returns 0 when the key is missing, and null arguments throw.
        return fragment.getArguments().getInt("exercise_index");
    }

    @Provides
    public ExerciseListenerUnregistry provideHostC(RcFragment fragment) {
        return (ExerciseListenerUnregistry) fragment.getContext();
    }

    @Provides
    public RcView provideView(RcFragment fragment) {
        return fragment;
    }
}
