/*
 * Dagger factory for the ExerciseListenerUnregistry. Each get() fetches the current MgFragment and
 * has MgModule cast that fragment's context to this interface, so the hosting context must
 * implement it.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.mg;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MgListenerFactory implements Factory<ExerciseListenerUnregistry> {
    private final MgModule module;

    private final Provider<MgFragment> hostProvider;

    public MgListenerFactory(MgModule module, Provider<MgFragment> hostProvider) {
        this.module = module;
        this.hostProvider = hostProvider;
    }

    @Override
    public ExerciseListenerUnregistry get() {
        return provideListener(module, hostProvider.get());
    }

    public static ExerciseListenerUnregistry provideListener(MgModule instance,
                                                             MgFragment host) {
        // A null from the module is turned into a NullPointerException rather than injected.
        return Preconditions.checkNotNull(instance.provideListener(host), "Cannot return null from a non-@Nullable @Provides method");
    }
}
