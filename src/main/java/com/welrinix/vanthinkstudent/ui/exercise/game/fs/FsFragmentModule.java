/*
 * Provides FsFragment's dependencies from the fragment itself: the exercise index from its
 * arguments, the fragment as its own view, and its context cast to each listener and provider
 * interface.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fs;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public class FsFragmentModule {

    public int provideExerciseIndex(FsFragment fragment) {
        // Throws if the fragment was created without arguments; "exercise_index" defaults to 0
        // when absent.
        return fragment.getArguments().getInt("exercise_index");
    }

    public FsView provideView(FsFragment fragment) {
        return fragment;
    }

    public ExerciseProvider provideExerciseProvider(FsFragment fragment) {
        // Works only if the hosting context implements ExerciseProvider; otherwise the cast throws
        // ClassCastException.
        return (ExerciseProvider) fragment.getContext();
    }

    /**
     * The same context cast as above, to the listener-registry interface.
     */
    public ExerciseListenerRegistry provideListenerRegistry(FsFragment fragment) {
        return (ExerciseListenerRegistry) fragment.getContext();
    }

    public ExerciseListenerUnregistry provideListenerUnregistry(FsFragment fragment) {
        // The same cast again, to the unregistry interface.
        return (ExerciseListenerUnregistry) fragment.getContext();
    }

}
