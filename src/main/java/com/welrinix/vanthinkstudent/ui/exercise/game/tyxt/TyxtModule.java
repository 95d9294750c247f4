package com.welrinix.vanthinkstudent.ui.exercise.game.tyxt;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

/**
 * What a TyxtFragment is given: its host as exercise source and flow control, and its index in the
 * exercise sequence.
 */
public class TyxtModule {

    public ExerciseProvider provideActivity(TyxtFragment fragment) {
        return (ExerciseProvider) fragment.getContext();
    }

    public ExerciseListenerRegistry provideFragmentActivity(TyxtFragment fragment) {
        return (ExerciseListenerRegistry) fragment.getContext();
    }

    public ExerciseListenerUnregistry provideHost(TyxtFragment fragment) {
        return (ExerciseListenerUnregistry) fragment.getContext();
    }

    public int provideExerciseIndex(TyxtFragment fragment) {
        return fragment.getArguments().getInt("exercise_index");
    }
}
