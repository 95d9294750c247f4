package com.welrinix.vanthinkstudent.ui.exercise.game.sf;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SfModuleProvideExerciseProviderFactory implements Factory<ExerciseProvider> {
    public static ExerciseProvider provideExerciseProvider(SfModule instance, SfFragment sfFragment) {
        ExerciseProvider provided = instance.provideExerciseProvider(sfFragment);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
