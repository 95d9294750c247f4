/*
 * Supplies the fragment's Dagger dependencies. Three are the fragment's context cast to a host
 * interface, one is the exercise index read from the arguments, and one is the fragment itself
 * used as the view.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.level;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public class LevelChangeModule {
    public ExerciseProvider provideActivity(LevelChangeFragment fragment) {
        // Throws ClassCastException if the host context does not implement the interface, and
        // yields null when the fragment has no context.
        return (ExerciseProvider) fragment.getContext();
    }

    public ExerciseListenerRegistry provideFragmentActivity(LevelChangeFragment fragment) {
        return (ExerciseListenerRegistry) fragment.getContext();
    }

    public int provideExerciseIndex(LevelChangeFragment fragment) {
        // Throws if the fragment has no arguments; if the key is absent, the result is 0.
        return fragment.getArguments().getInt("exercise_index");
    }

    public ExerciseListenerUnregistry provideHost(LevelChangeFragment fragment) {
        return (ExerciseListenerUnregistry) fragment.getContext();
    }

    public LevelChangeView provideView(LevelChangeFragment fragment) {
        return fragment;
    }
}
