package com.welrinix.vanthinkstudent.ui.exercise.game.tb;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

/**
 * What a TbFragment is given: its host as exercise source and flow control, itself as view, and
 * its index in the exercise sequence.
 */
public class TbFragmentModule {

    public ExerciseProvider provideExerciseProvider(TbFragment fragment) {
        return (ExerciseProvider) fragment.getContext();
    }

    public ExerciseListenerRegistry provideListenerRegistry(TbFragment fragment) {
        return (ExerciseListenerRegistry) fragment.getContext();
    }

    public ExerciseListenerUnregistry provideListenerUnregistry(TbFragment fragment) {
        return (ExerciseListenerUnregistry) fragment.getContext();
    }

    public int provideExerciseIndex(TbFragment fragment) {
        return fragment.getArguments().getInt("exercise_index");
    }

    public TbView provideView(TbFragment fragment) {
        return fragment;
    }
}
