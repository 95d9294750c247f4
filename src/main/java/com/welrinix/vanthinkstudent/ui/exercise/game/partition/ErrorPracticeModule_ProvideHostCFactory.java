package com.welrinix.vanthinkstudent.ui.exercise.game.partition;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

public final class ErrorPracticeModule_ProvideHostCFactory implements c.b.c_2<ExerciseListenerUnregistry> {

    /**
     * The host comes from the fragment's context, so call this only while the fragment is
     * attached.
     */
    public static ExerciseListenerUnregistry provideHostC(ErrorPracticeModule instance, ErrorPracticeFragment fragment) {
        return c.b.f_2.a(instance.provideHostC(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
