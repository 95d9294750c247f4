/*
 * Supplies ClFragment's injection bindings: the exercise index read from the arguments under
 * "exercise_index", the fragment itself as ClView, and the fragment's Context cast to the three
 * exercise host interfaces. Each cast throws ClassCastException if the hosting Context does not
 * implement that interface.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.cl;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ClFragmentModule {

    @Provides
    public int provideExerciseIndex(ClFragment fragment) {
        return fragment.getArguments().getInt("exercise_index");
    }

    @Provides
    public ClView provideView(ClFragment fragment) {
        return fragment;
    }

    @Provides
    public ExerciseProvider provideExerciseProvider(ClFragment fragment) {
        return (ExerciseProvider) fragment.getContext();
    }

    @Provides
    public ExerciseListenerRegistry provideListenerRegistry(ClFragment fragment) {
        return (ExerciseListenerRegistry) fragment.getContext();
    }

    @Provides
    public ExerciseListenerUnregistry provideListenerUnregistry(ClFragment fragment) {
        return (ExerciseListenerUnregistry) fragment.getContext();
    }
}
