/*
 * Supplies this exercise's dependencies from the fragment. The provider, registry and unregistry
 * are all the fragment's context cast to each interface, so the hosting context must implement all
 * three. The exercise index is read from the fragment's arguments.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sf;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public class SfModule {

    public ExerciseProvider provideExerciseProvider(SfFragment sfFragment) {
        return (ExerciseProvider) sfFragment.getContext();
    }

    public ExerciseListenerRegistry provideExerciseListenerRegistry(SfFragment sfFragment) {
        return (ExerciseListenerRegistry) sfFragment.getContext();
    }


    /**
     * Throws if the fragment has no arguments, and a missing key yields 0.
     */
    public int provideExerciseIndex(SfFragment sfFragment) {
        return sfFragment.getArguments().getInt("exercise_index");
    }

    public ExerciseListenerUnregistry provideExerciseListenerUnregistry(SfFragment sfFragment) {
        return (ExerciseListenerUnregistry) sfFragment.getContext();
    }

    public SfView provideView(SfFragment sfFragment) {
        return sfFragment;
    }
}
