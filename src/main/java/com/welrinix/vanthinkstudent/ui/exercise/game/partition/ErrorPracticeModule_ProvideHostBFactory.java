package com.welrinix.vanthinkstudent.ui.exercise.game.partition;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

public final class ErrorPracticeModule_ProvideHostBFactory implements dagger.internal.Factory<ExerciseListenerRegistry> {

    /**
     * The host is the fragment's context, so this must run while the fragment is attached.
     */
    public static ExerciseListenerRegistry provideHostB(ErrorPracticeModule instance, ErrorPracticeFragment fragment) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideHostB(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
