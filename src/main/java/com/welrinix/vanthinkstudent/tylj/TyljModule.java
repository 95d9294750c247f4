/*
 * Supplies the TyljFragment's collaborators. The three host interfaces all come from the
 * fragment's context cast to each type, so that context must implement all three, and the view is
 * the fragment itself.
 */
package com.welrinix.vanthinkstudent.tylj;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public class TyljModule {
    public ExerciseProvider provideGameHost(TyljFragment fragment) {
        return (ExerciseProvider) fragment.getContext();
    }

    public ExerciseListenerRegistry provideWordGameHost(TyljFragment fragment) {
        return (ExerciseListenerRegistry) fragment.getContext();
    }

    public int provideExerciseIndex(TyljFragment fragment) {
        // Bundle.getInt yields 0 when the "exercise_index" key is absent.
        return fragment.getArguments().getInt("exercise_index");
    }

    public ExerciseListenerUnregistry provideExerciseHost(TyljFragment fragment) {
        return (ExerciseListenerUnregistry) fragment.getContext();
    }

    public TyljView provideView(TyljFragment fragment) {
        return fragment;
    }
}
