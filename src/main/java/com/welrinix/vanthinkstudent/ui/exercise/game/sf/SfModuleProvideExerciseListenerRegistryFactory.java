package com.welrinix.vanthinkstudent.ui.exercise.game.sf;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SfModuleProvideExerciseListenerRegistryFactory implements Factory<ExerciseListenerRegistry> {
    public static ExerciseListenerRegistry provideExerciseListenerRegistry(SfModule instance, SfFragment sfFragment) {
        ExerciseListenerRegistry provided = instance.provideExerciseListenerRegistry(sfFragment);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

}
