package com.welrinix.vanthinkstudent.ui.exercise.game.chyy;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

import dagger.internal.Preconditions;

public final class ChyyProvideExerciseListenerUnregistryFactory implements dagger.internal.Factory<ExerciseListenerUnregistry> {


    /**
     * A null unregistry from the module throws a NullPointerException here, not later at the point
     * of use.
     */
    public static ExerciseListenerUnregistry provideExerciseListenerUnregistry(ChyyFragmentModule module, ChyyFragment fragment) {
        return Preconditions.checkNotNull(module.provideExerciseListenerUnregistry(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }

}
