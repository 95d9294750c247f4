package com.welrinix.vanthinkstudent.ui.exercise.game.partition;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

public final class ErrorPracticeModule_ProvideHostCFactory implements dagger.internal.Factory<ExerciseListenerUnregistry> {

    /**
     * The host comes from the fragment's context, so call this only while the fragment is
     * attached.
     */
    public static ExerciseListenerUnregistry provideHostC(ErrorPracticeModule instance, ErrorPracticeFragment fragment) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideHostC(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
