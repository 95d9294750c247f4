package com.welrinix.vanthinkstudent.ui.exercise.game.fs;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

/**
 * Delegates to provideListenerRegistry, so the fragment's context must implement
 * ExerciseListenerRegistry.
 */
public final class FsAltContextFactory implements dagger.internal.Factory<ExerciseListenerRegistry> {
  public static ExerciseListenerRegistry proxyProvideListenerRegistry(FsFragmentModule instance,
      FsFragment fragment) {
    ExerciseListenerRegistry registry = instance.provideListenerRegistry(fragment);
    dagger.internal.Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
