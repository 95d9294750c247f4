/*
 * Supplies the fragment's collaborators: the fragment itself as the view, its exercise index from
 * the arguments, and three host interfaces obtained by casting the fragment's context.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rs;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public class RsModule {
    public RsView provideView(RsFragment fragment) {
        return fragment;
    }

    public int provideExerciseIndex(RsFragment fragment) {
        // Needs arguments on the fragment; Bundle.getInt returns 0 when the key is absent.
        return fragment.getArguments().getInt("exercise_index");
    }

    public ExerciseProvider provideExerciseProvider(RsFragment fragment) {
        // Throws ClassCastException unless the hosting context implements this interface; the same
        // holds for the two methods below.
        return (ExerciseProvider) fragment.getContext();
    }

    public ExerciseListenerRegistry provideListenerRegistry(RsFragment fragment) {
        return (ExerciseListenerRegistry) fragment.getContext();
    }

    public ExerciseListenerUnregistry provideListenerUnregistry(RsFragment fragment) {
        return (ExerciseListenerUnregistry) fragment.getContext();
    }
}
