package com.welrinix.vanthinkstudent.ui.exercise.game.partition;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public final class ErrorPracticeModule_ProvideHostAFactory implements dagger.internal.Factory<ExerciseProvider> {

    /**
     * The host is the fragment's context, so this must run while the fragment is attached.
     */
    public static ExerciseProvider provideHostA(ErrorPracticeModule instance, ErrorPracticeFragment fragment) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideHostA(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
